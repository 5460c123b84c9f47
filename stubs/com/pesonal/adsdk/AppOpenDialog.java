/*
 * Stand-in for the ad SDK's app-open dialog (an ad service, not rebuilt here): it has no ad to
 * show, so showing it ends at once and clears the SDK's showing flag.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;

public class AppOpenDialog extends Dialog {
    public AppOpenDialogListener listener;

    public AppOpenDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void show() {
        AppOpenManager.isShowingAd = false;
    }
}
