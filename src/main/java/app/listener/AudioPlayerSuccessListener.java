/*
 * Success listener for a location-settings check: when the task succeeds, it calls
 * openCastSettings on the audio player activity it was built with.
 */
package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public class AudioPlayerSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public final PhoneCastActivityAudioPlayer activity;

    public AudioPlayerSuccessListener(PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer) {
        this.activity = phoneCastActivityAudioPlayer;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer = this.activity;
        // The response is never inspected, so any success leads straight to the cast settings.
        phoneCastActivityAudioPlayer.openCastSettings();
    }
}
