package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener for the audio screen. Every exception passed in must be an ApiException, and
 * one with code 6 must also be a ResolvableApiException, or the casts throw ClassCastException.
 */
public class AudioResolutionFailureListener implements OnFailureListener {
    public final PhoneCastAudioActivity activity;

    public AudioResolutionFailureListener(PhoneCastAudioActivity phoneCastAudioActivity) {
        this.activity = phoneCastAudioActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        PhoneCastAudioActivity phoneCastAudioActivity = this.activity;
        // Status code 6: the failure can be resolved by the user
        if (((ApiException) exc).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // A SendIntentException is swallowed, so nothing is reported.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(phoneCastAudioActivity, 214);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
