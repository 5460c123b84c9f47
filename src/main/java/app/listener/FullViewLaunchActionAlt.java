/*
 * Ad-manager callback that, when completed, opens the full-view screen at a chosen position.
 * GalleryItemSelectHandler builds it with an index into UiHelper.imageRefs.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import java.util.Objects;

public final class FullViewLaunchActionAlt implements AdManager.AdCallback {
    public final PhoneCastActivityGalleryItems galleryItems;
    public final int position;

    @Override
    public final void onComplete() {
        PhoneCastActivityGalleryItems activity = this.galleryItems;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PhoneCastActivityFullView.class);
        // The index is sent as an int extra keyed "position", and the full-view screen needs that
        // key and type to land on the same entry.
        intent.putExtra("position", this.position);
        activity.startActivity(intent);
    }

    public FullViewLaunchActionAlt(PhoneCastActivityGalleryItems galleryItems, int position) {
        super();
        this.galleryItems = galleryItems;
        this.position = position;
    }
}
