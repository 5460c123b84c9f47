package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;

/**
 * Ad callback that opens the media player screen from the second screen's media player click
 * listener's activity once the ad flow reports completion.
 */
public final class SecondMediaPlayerAction implements AdCallback {
    public final PhoneCastActivitySecond.MediaPlayerClickListener host;

    public SecondMediaPlayerAction(PhoneCastActivitySecond.MediaPlayerClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivitySecond.MediaPlayerClickListener listener = this.host;
        // The listener's activity field both builds and starts the intent.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityMediaPlayer.class));
    }
}
