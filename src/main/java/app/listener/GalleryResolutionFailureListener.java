package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener for the gallery screen. Every exception passed in must be an ApiException, and
 * one with code 6 must also be a ResolvableApiException, or the casts throw ClassCastException.
 */
public class GalleryResolutionFailureListener implements OnFailureListener {
    public final PhoneCastActivityGalleryItems activity;

    public GalleryResolutionFailureListener(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
        this.activity = phoneCastActivityGalleryItems;
    }

    @Override
    public final void onFailure(Exception exc) {
        PhoneCastActivityGalleryItems phoneCastActivityGalleryItems = this.activity;
        // Status code 6: the failure can be resolved by the user
        if (((ApiException) exc).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // A SendIntentException is swallowed, so the listener ends without feedback.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(phoneCastActivityGalleryItems, 214);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
