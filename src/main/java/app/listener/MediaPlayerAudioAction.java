/*
 * Ad callback that opens the audio screen from the media player's audio click listener's activity
 * once the ad flow reports completion.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

public final class MediaPlayerAudioAction implements AdCallback {
    public final PhoneCastActivityMediaPlayer.AudioClickListener host;

    public MediaPlayerAudioAction(PhoneCastActivityMediaPlayer.AudioClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityMediaPlayer.AudioClickListener listener = this.host;
        // The listener's activity field both builds and starts the intent.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastAudioActivity.class));
    }
}
