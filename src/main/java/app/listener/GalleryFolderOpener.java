/*
 * Ad-manager callback that, when completed, opens the screen listing the items inside one gallery
 * folder.
 */
package app.listener;

import android.content.Intent;

import app.media.model.TitledItem;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import java.util.Objects;

public final class GalleryFolderOpener implements AdManager.AdCallback {
    public final PhoneCastActivityGallery activity;
    public final TitledItem folder;

    @Override
    public final void onComplete() {
        PhoneCastActivityGallery gallery = this.activity;
        Objects.requireNonNull(gallery);
        Intent intent = new Intent(gallery, PhoneCastActivityGalleryItems.class);
        // GalleryLoadTask sets thumbnail to the folder's bucket_id and key to its bucket name, so
        // "id" and "name" carry the folder's identity and label to the next screen.
        intent.putExtra("id", this.folder.thumbnail);
        intent.putExtra("name", this.folder.key);
        gallery.startActivity(intent);
    }

    public GalleryFolderOpener(PhoneCastActivityGallery activity, TitledItem folder) {
        super();
        this.activity = activity;
        this.folder = folder;
    }
}
