/*
 * Stand-in for the ad SDK's app-open manager (an ad service, not rebuilt here): only the flag
 * that tells whether an app-open ad or dialog is on screen.
 */
package com.pesonal.adsdk;

public class AppOpenManager {
    public static boolean isShowingAd = false;
}
