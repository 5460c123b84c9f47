package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

/**
 * onCanceled() does nothing, and the constructor ignores its argument.
 */
public class GalleryNoopCallback implements OnCanceledListener {
    @Override
    public void onCanceled() {
    }

    public GalleryNoopCallback(PhoneCastActivityGallery gallery) {
        super();
    }
}
