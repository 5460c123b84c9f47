/*
 * Handles app open ad display events for the given AppOpenManager. Showing sets a static showing
 * flag. Dismissal clears the stored ad, resets that flag and starts loading the next ad.
 */
package app.media.util;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import fast.secure.light.screenmirroring.PhoneCastUtils.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        com.pesonal.adsdk.AppOpenManager.isShowingAd = false;
        // Loading starts only after appOpenAd is cleared and the flag is reset.
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Sets the shared showing flag that onAdDismissedFullScreenContent() clears again.
        com.pesonal.adsdk.AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

}
