/*
 * When the location-settings check succeeds, this moves the video-play screen on by calling its
 * openCastSettings; the response itself is not read.
 */
package app.listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

public class VideoPlayResultListener implements OnSuccessListener<LocationSettingsResponse> {
    public final PhoneCastActivityVideoPlay videoPlay;

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        this.videoPlay.openCastSettings();
    }

    public VideoPlayResultListener(PhoneCastActivityVideoPlay videoPlay) {
        super();
        this.videoPlay = videoPlay;
    }
}
