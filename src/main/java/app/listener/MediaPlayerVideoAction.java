/*
 * Ad callback that opens the video player screen from the media player's video click listener's
 * activity once the ad flow reports completion.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

public final class MediaPlayerVideoAction implements AdCallback {
    public final PhoneCastActivityMediaPlayer.VideoClickListener host;

    public MediaPlayerVideoAction(PhoneCastActivityMediaPlayer.VideoClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityMediaPlayer.VideoClickListener listener = this.host;
        // The listener's activity field both builds and starts the intent.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityVideoPlayer.class));
    }
}
