/*
 * Success listener for a location-settings check: when the task succeeds, it calls
 * openCastSettings on the audio activity it was built with.
 */
package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public class AudioSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public final PhoneCastAudioActivity activity;

    public AudioSuccessListener(PhoneCastAudioActivity phoneCastAudioActivity) {
        this.activity = phoneCastAudioActivity;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        PhoneCastAudioActivity phoneCastAudioActivity = this.activity;
        // The response is not inspected, so any success goes straight to the cast settings.
        phoneCastAudioActivity.openCastSettings();
    }
}
