/*
 * Stand-in for the ad SDK's splash base class (an ad service, not rebuilt here): its switches.
 * adStatus 1 allows app-open ads (off here); x 1 allows the exit-card ads (off here); y 1 opens
 * the website-cast feature (on).
 */
package com.pesonal.adsdk;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public static int adStatus = 0;
    public static int x = 0;
    public static int y = 1;
}
