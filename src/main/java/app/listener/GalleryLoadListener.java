package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

/**
 * Callback held by the gallery screen. It ignores its argument and always calls openWifiSettings
 * on that activity.
 */
public class GalleryLoadListener implements f.g.b.a.k.e_2 {
    public final PhoneCastActivityGallery activity;

    public GalleryLoadListener(PhoneCastActivityGallery phoneCastActivityGallery) {
        this.activity = phoneCastActivityGallery;
    }

    @Override
    public final void a(Object obj) {
        PhoneCastActivityGallery phoneCastActivityGallery = this.activity;
        phoneCastActivityGallery.openWifiSettings();
    }
}
