/*
 * Shows an app open ad whenever the app as a whole returns to the foreground, and keeps one loaded
 * ad cached for the next time. The constructor registers for activity callbacks, which track the
 * current activity, and for process lifecycle events, whose start event drives onStart. onStart
 * shows a fresh cached ad when shared static flags allow it. Otherwise it requests a new ad and
 * may open the SDK's app open dialog instead.
 */
package fast.secure.light.screenmirroring.PhoneCastUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pesonal.adsdk.ADS_SplashActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AppOpenDialog;
import com.pesonal.adsdk.AppOpenDialogListener;

import fast.secure.light.screenmirroring.R;

import app.media.util.AppOpenCallback;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Freshness window in milliseconds: 3,600,000 ms is one hour, so the product is 14,400,000 ms.
     */
    private static final long FOUR_HOUR = 3600000 * 4;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;

    /**
     * Epoch milliseconds when appOpenAd arrived. It is 0 until the first load, and isAdAvailable
     * measures the ad's age from it.
     */
    public long loadTime = 0;
    public final PhoneCastApplication application;

    /**
     * Registration happens here, so building the object is enough to make it work, which is why
     * PhoneCastApplication creates it without keeping a reference.
     */
    public AppOpenManager(PhoneCastApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    /** Request an ad. */
    public void loadAd() {

        // A fresh ad is already cached, so no second request is made.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read from shared preferences under app_open_ad, so preferences must be
        // initialised first. The result arrives asynchronously in loadCallback.
        AppOpenAd.load(
                application,
                PhoneCastApplication.sharedPreferences.getString("app_open_ad","") ,
                request,
                1,
                this.loadCallback);
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // True only while an ad is held and is under four hours old. For example, an ad loaded at
        // time t counts as stale from t + 14,400,000 ms, even though appOpenAd is still set.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < FOUR_HOUR;
    }


    /**
     * Fires when the process moves to the foreground, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The cached ad is shown only when no other ad is on screen, the ad is fresh, and the
        // splash screen's adStatus equals 1. The callback object is handed this manager.
        if (!com.pesonal.adsdk.AppOpenManager.isShowingAd && isAdAvailable() && ADS_SplashActivity.adStatus == 1) {
            AppOpenCallback appOpenCallback = new AppOpenCallback(AppOpenManager.this);
            appOpenAd.setFullScreenContentCallback(appOpenCallback);
            appOpenAd.show(currentActivity);

        } else {
            // If a fresh ad exists but a flag blocked it, loadAd returns immediately.
            loadAd();

            if (!PhoneCastApplication.appOpenShowing) {
                if (!com.pesonal.adsdk.AppOpenManager.isShowingAd && ADS_SplashActivity.adStatus == 1) {

                    // Fall back to the custom app open dialog when it is enabled
                    AdManager adManager = AdManager.getInstance(currentActivity);
                    if (AdManager.appOpenDialogStatus != 0) {
                        // The shared flag is set before showing, so a later onStart does not open
                        // a second ad or dialog over this one.
                        com.pesonal.adsdk.AppOpenManager.isShowingAd = true;
                        AppOpenDialog dialog = new AppOpenDialog(currentActivity, R.style.Theme_AppOpen_Dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        // The dialog cannot be closed by touching outside it or by the back key,
                        // so closing is left to its listener.
                        dialog.setCancelable(false);
                        dialog.listener = new AppOpenDialogListener(adManager, dialog);
                        dialog.show();
                    }

                }
            }

        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both the start and resume callbacks record the activity that will host the next ad or
        // dialog.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // This is cleared when any activity is destroyed, so currentActivity can be null until the
        // next start or resume.
        currentActivity = null;
    }
}
