/*
 * Stand-in for the ad SDK's config error handler (an ad service, not rebuilt here): offline while
 * the app needs the internet, it shows the retry dialog; otherwise the splash goes on (onNext).
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppDataErrorListener implements Response.ErrorListener {
    private final Dialog retryDialog;
    private final ADS_SplashActivity splash;
    private final SplashCallback callback;

    public AppDataErrorListener(Context context, Dialog retryDialog, TextView retryButton, Activity splash, SplashCallback callback) {
        this.retryDialog = retryDialog;
        this.splash = (ADS_SplashActivity) splash;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (splash.needinternet && !splash.isNetworkConnected()) {
            retryDialog.show();
        } else {
            callback.onNext();
        }
    }
}
