/*
 * Stand-in for the ad SDK's retry check (an ad service, not rebuilt here): run a second after the
 * splash starts, it shows the retry dialog while the device is offline and the app needs the
 * internet.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class RetryDialogRunnable implements Runnable {
    private final ADS_SplashActivity splash;
    private final Dialog retryDialog;

    public RetryDialogRunnable(Context context, TextView retryButton, Activity splash, Dialog retryDialog) {
        this.splash = (ADS_SplashActivity) splash;
        this.retryDialog = retryDialog;
    }

    @Override
    public void run() {
        if (splash.needinternet && !splash.isNetworkConnected()) {
            retryDialog.show();
        }
    }
}
