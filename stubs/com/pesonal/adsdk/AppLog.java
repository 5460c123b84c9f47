/*
 * Stand-in for the ad SDK's log helper (part of the ad SDK, which is not rebuilt here): writes a
 * log line.
 */
package com.pesonal.adsdk;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static void warn(Context context, String message) {
        Log.w("AppLog", message);
    }
}
