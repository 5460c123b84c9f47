package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener for the audio player. Every exception passed in must be an ApiException, and
 * one with code 6 must also be a ResolvableApiException, or the casts throw ClassCastException.
 */
public class AudioPlayerFailureListener implements OnFailureListener {
    public final PhoneCastActivityAudioPlayer activity;

    public AudioPlayerFailureListener(PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer) {
        this.activity = phoneCastActivityAudioPlayer;
    }

    @Override
    public final void onFailure(Exception exc) {
        PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer = this.activity;
        // Status code 6: the failure can be resolved by the user
        if (((ApiException) exc).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // A SendIntentException is swallowed, so the listener ends without feedback.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(phoneCastActivityAudioPlayer, 214);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
