/*
 * Stand-in for the mobile-ads SDK's MediaView (an ad service, not rebuilt here): an empty frame;
 * no native ad, so no media, is ever loaded.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This shows nothing, unlike the SDK's view.
     */
    public void setMediaContent(Object mediaContent) {
    }
}
