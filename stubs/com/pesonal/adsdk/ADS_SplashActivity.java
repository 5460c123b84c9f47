/*
 * Stand-in for the ad SDK's splash base class (an ad service, not rebuilt here): its switches, the
 * config request's address and the network check. adStatus 1 allows app-open ads (off by
 * default); x 1 allows the exit-card ads (off by default); y 1 opens the website-cast feature (on
 * by default). They are read from "ad_pref", where the config answer keeps them. apiUrl is the
 * "ad_pref" string "config_url" (unset: the request fails and the splash goes on).
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public static int adStatus = 0;
    public static int x = 0;
    public static int y = 1;

    public boolean needinternet = false;
    /** Cleared while the retry dialog is wanted. */
    public boolean DOUBLE_CLICK_INTERVAL = true;
    public Handler handler;
    public Runnable runnable;
    public String apiUrl;

    static void readFlags(SharedPreferences prefs) {
        adStatus = prefs.getInt("adStatus", 0);
        x = prefs.getInt("x", 0);
        y = prefs.getInt("y", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        readFlags(prefs);
        apiUrl = prefs.getString("config_url", null);
    }

    public boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Loads the app-open ad; the stand-in has no ad to load. */
    public void loadAppOpenAd(Activity activity, SplashCallback callback) {
    }
}
