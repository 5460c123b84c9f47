/*
 * Handles a tap on a gallery folder. On click it takes the folder at the stored position and
 * reaches the gallery activity through the adapter's listener. It then hands a GalleryFolderOpener
 * for that folder to AdManager's interstitial.
 */
package app.adapter;

import android.view.View;

import app.listener.GalleryActivityAdapterListener;
import app.listener.GalleryFolderOpener;
import app.media.model.TitledItem;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

import java.util.Objects;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        GalleryAdapter gallery = this.adapter;
        GalleryAdapter.GalleryAdapterListener listener = gallery.listener;
        TitledItem folder = gallery.items.get(position);
        // The listener must be a GalleryActivityAdapterListener, or the cast throws. A null
        // gallery field makes requireNonNull throw before any ad call.
        PhoneCastActivityGallery activity = ((GalleryActivityAdapterListener) listener).gallery;
        Objects.requireNonNull(activity);
        com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new GalleryFolderOpener(activity, folder), "", com.pesonal.adsdk.AdManager.AD_TYPE_ACTION);
    }

    public GalleryClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
