package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

/**
 * No-op callback: onCanceled() does nothing and the activity argument is not kept.
 */
public class GalleryItemsCallback implements OnCanceledListener {
    @Override
    public void onCanceled() {
    }

    public GalleryItemsCallback(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
    }
}
