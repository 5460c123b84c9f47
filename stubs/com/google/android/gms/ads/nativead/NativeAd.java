/*
 * Stand-in for the mobile-ads SDK's NativeAd (an ad service, not rebuilt here); no native ad is
 * ever loaded, so none exists.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract Object getMediaContent();

    public abstract Double getStarRating();

    /** An image of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
