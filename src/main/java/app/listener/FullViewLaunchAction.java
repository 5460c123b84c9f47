/*
 * Ad-manager callback that, when completed, opens the full-view screen from the gallery-items
 * activity and tells it which entry to show.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import java.util.Objects;

public final class FullViewLaunchAction implements AdManager.AdCallback {
    public final PhoneCastActivityGalleryItems galleryItems;
    public final int position;

    @Override
    public final void onComplete() {
        PhoneCastActivityGalleryItems activity = this.galleryItems;
        // Throws a NullPointerException at once if no activity was supplied.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PhoneCastActivityFullView.class);
        // The index is sent as an int extra under the key "position", and the full-view screen
        // must read it with that same key and type.
        intent.putExtra("position", this.position);
        activity.startActivity(intent);
    }

    public FullViewLaunchAction(PhoneCastActivityGalleryItems galleryItems, int position) {
        super();
        this.galleryItems = galleryItems;
        this.position = position;
    }
}
