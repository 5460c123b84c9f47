/*
 * Failure handler for a location-settings check started from the gallery screen. When the status
 * code says a resolution is required, it asks the exception to start the system's resolution
 * dialog on the gallery activity. It passes request code 214, and the user's answer comes back to
 * that activity's onActivityResult with the same code.
 */
package app.listener;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

import java.util.Objects;

public class GalleryFoldersResolutionFailureListener implements OnFailureListener {
    public final PhoneCastActivityGallery gallery;

    @Override
    public final void onFailure(Exception exception) {
        PhoneCastActivityGallery activity = this.gallery;
        // Throws NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(activity);
        // The casts assume both exception types, or a ClassCastException follows. Only a nested
        // code of 6 triggers the call; anything else is ignored.
        if(((ApiException)exception).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                ((ResolvableApiException)exception).startResolutionForResult(activity, 214);
            }
            catch(IntentSender.SendIntentException e) {
            }
        }
    }

    public GalleryFoldersResolutionFailureListener(PhoneCastActivityGallery gallery) {
        super();
        this.gallery = gallery;
    }
}
