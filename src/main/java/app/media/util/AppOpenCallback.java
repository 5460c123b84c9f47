package app.media.util;

import f.g.b.a.a.m_2;

import fast.secure.light.screenmirroring.PhoneCastUtils.AppOpenManager;

public class AppOpenCallback extends m_2 {
    public final AppOpenManager manager;

    @Override
    public void b(f.g.b.a.a.a error) {
    }

    @Override
    public void a() {
        AppOpenManager manager = this.manager;
        // Drops the used ad and clears the shared showing flag before loadAd requests a
        // replacement.
        manager.appOpenAd = null;
        com.pesonal.adsdk.AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void d() {
        // Sets the shared showing flag that a() clears again.
        com.pesonal.adsdk.AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

}
