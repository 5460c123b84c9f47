/*
 * Stand-in for the ad SDK's record of one of the other apps its config answer lists (the
 * "MORE_APP_SPLASH" and "MORE_APP_EXIT" arrays kept in "ad_pref"). title holds the package name,
 * which the More screen's store link is built from.
 */
package com.pesonal.adsdk;

public class MoreAppItem {
    public String name;
    public String title;
    public String logo;

    public MoreAppItem(String app_id, String app_name, String app_packageName, String app_logo, String app_status) {
        this.name = app_name;
        this.title = app_packageName;
        this.logo = app_logo;
    }
}
