/*
 * Stand-in for the ad SDK's app-open dialog listener (an ad service, not rebuilt here): it only
 * holds the manager and the dialog it was made for.
 */
package com.pesonal.adsdk;

public class AppOpenDialogListener {
    public final AdManager adManager;
    public final AppOpenDialog dialog;

    public AppOpenDialogListener(AdManager adManager, AppOpenDialog dialog) {
        this.adManager = adManager;
        this.dialog = dialog;
    }
}
