package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import f.g.b.a.k.e_2;

/**
 * Success listener for the gallery screen. The result object is ignored, and cast settings open
 * whatever its value.
 */
public class GallerySuccessListener implements e_2 {
    public final PhoneCastActivityGalleryItems activity;

    public GallerySuccessListener(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
        this.activity = phoneCastActivityGalleryItems;
    }

    @Override
    public final void a(Object obj) {
        PhoneCastActivityGalleryItems phoneCastActivityGalleryItems = this.activity;
        phoneCastActivityGalleryItems.openCastSettings();
    }
}
