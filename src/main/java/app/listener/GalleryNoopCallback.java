package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

/**
 * b() does nothing, and the constructor ignores its argument.
 */
public class GalleryNoopCallback implements c {
    @Override
    public void b() {
    }

    public GalleryNoopCallback(PhoneCastActivityGallery gallery) {
        super();
    }
}
