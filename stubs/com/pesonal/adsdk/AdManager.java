/*
 * Stand-in for the ad SDK, an ad service that is not rebuilt here. It shows no ad: an
 * interstitial call runs its callback at once, native and banner calls leave their container
 * empty and no native ad is ever loaded. Its flags are read from the "ad_pref" preferences; while
 * they are unset, ads and promos are off.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdManager {

    /** Runs when the ad step is over (here: at once). */
    public interface AdCallback {
        void onComplete();
    }

    /** Placement of an ad shown on an action (a tile, an item, a next step). */
    public static final int AD_TYPE_ACTION = 0;
    /** Placement of an ad shown on leaving a screen. */
    public static final int backPressAd = 1;

    public static int qurekaEnabled;
    public static int qurekaNativeEnabled;
    public static int adMode;
    public static int immersiveMode;
    public static int appOpenDialogStatus;
    public static int registration_flag;
    public static String qurekaUrl = "";
    public static String appOpenAd;
    public static String oneSignalId;
    public static String nativeBackgroundColor = "#FFFFFF";
    public static String nativeButtonColor = "#3F51B5";
    public static String nativeButtonTextColor = "#FFFFFF";
    public static String nativeTextColor = "#000000";
    public static Context appContext;
    public static Activity currentActivity;
    public static SharedPreferences packagePrefs;

    private static AdManager instance;

    public static AdManager getInstance(Activity activity) {
        currentActivity = activity;
        appContext = activity.getApplicationContext();
        SharedPreferences prefs = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        qurekaEnabled = prefs.getInt("qurekaEnabled", 0);
        qurekaNativeEnabled = prefs.getInt("qurekaNativeEnabled", 0);
        adMode = prefs.getInt("adMode", 0);
        immersiveMode = prefs.getInt("immersiveMode", 0);
        appOpenDialogStatus = prefs.getInt("appOpenDialogStatus", 0);
        registration_flag = prefs.getInt("registration_flag", 0);
        qurekaUrl = prefs.getString("qurekaUrl", "");
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static Object initAds(Activity activity) {
        return getInstance(activity);
    }

    public void showInterstitial(Activity activity, AdCallback callback, String tag, int placement) {
        callback.onComplete();
    }

    public void showNativeAd(ViewGroup container) {
    }

    public void showNativeBanner(ViewGroup container) {
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
