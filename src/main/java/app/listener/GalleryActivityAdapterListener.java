/*
 * Adapter listener that GalleryLoadTask attaches to the gallery adapter. It holds only a reference
 * to the gallery activity it was built for.
 */
package app.listener;

import app.adapter.GalleryAdapter;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

public final class GalleryActivityAdapterListener implements GalleryAdapter.GalleryAdapterListener {


    public GalleryActivityAdapterListener(PhoneCastActivityGallery gallery) {
        this.gallery = gallery;
    }

    public final PhoneCastActivityGallery gallery;
}
