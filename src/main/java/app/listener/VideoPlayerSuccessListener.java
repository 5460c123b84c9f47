/*
 * Success listener for the location settings check in the video player screen. When the settings
 * are satisfied it calls the activity's openCastSettings, while ResolutionFailureListener handles
 * the failure case.
 */
package app.listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

public class VideoPlayerSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public final PhoneCastActivityVideoPlayer activity;

    public VideoPlayerSuccessListener(PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer) {
        this.activity = phoneCastActivityVideoPlayer;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer = this.activity;
        phoneCastActivityVideoPlayer.openCastSettings();
    }
}
