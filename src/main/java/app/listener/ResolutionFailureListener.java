/*
 * Failure listener for a location settings check in the video player screen. When the error
 * reports that resolution is required, it starts the resolution flow for a result.
 */
package app.listener;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

public class ResolutionFailureListener implements OnFailureListener {
    public final PhoneCastActivityVideoPlayer activity;

    public ResolutionFailureListener(PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer) {
        this.activity = phoneCastActivityVideoPlayer;
    }

    @Override
    public final void onFailure(Exception exception) {
        PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer = this.activity;
        // The exception is treated as an ApiException. Only RESOLUTION_REQUIRED leads to a
        // resolution flow, and any other status code is ignored.
        if (((ApiException) exception).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // Request code 214 identifies the answer in the activity's onActivityResult; a failed
            // send is ignored.
            try {
                ((ResolvableApiException) exception).startResolutionForResult(phoneCastActivityVideoPlayer, 214);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
