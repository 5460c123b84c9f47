package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

/**
 * No-op callback: b() does nothing and the activity argument is not kept.
 */
public class GalleryItemsCallback implements c {
    @Override
    public void b() {
    }

    public GalleryItemsCallback(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
    }
}
