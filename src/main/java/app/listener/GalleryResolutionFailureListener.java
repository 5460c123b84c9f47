package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import f.g.b.a.d.l.b;
import f.g.b.a.d.l.f_2;
import f.g.b.a.k.d_2;

/**
 * Failure listener for the gallery screen. Every exception passed in must be a b, and one with
 * code 6 must also be an f_2, or the casts throw ClassCastException.
 */
public class GalleryResolutionFailureListener implements d_2 {
    public final PhoneCastActivityGalleryItems activity;

    public GalleryResolutionFailureListener(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
        this.activity = phoneCastActivityGalleryItems;
    }

    @Override
    public final void d(Exception exc) {
        PhoneCastActivityGalleryItems phoneCastActivityGalleryItems = this.activity;
        // Status code 6: the failure can be resolved by the user
        if (((b) exc).c.d == 6) {
            // A SendIntentException is swallowed, so the listener ends without feedback.
            try {
                ((f_2) exc).a(phoneCastActivityGalleryItems, 214);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
