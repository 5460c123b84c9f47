/*
 * Stand-in for the ad SDK's app-open dialog listener (an ad service, not rebuilt here): the
 * stand-in dialog never waits for it, so it does nothing.
 */
package com.pesonal.adsdk;

public class AppOpenDialogListener {
    public AppOpenDialogListener(AdManager adManager, AppOpenDialog dialog) {
    }
}
