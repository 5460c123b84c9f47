/*
 * Stand-in for the ad SDK's retry button (an ad service, not rebuilt here): a tap starts the splash
 * again (onReload) in place of this one.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    private final Activity splash;
    private final SplashCallback callback;

    public RetryClickListener(Activity splash, SplashCallback callback) {
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onReload();
        splash.finish();
    }
}
