/*
 * Ad callback that opens the other-media screen from the media player's other-media click
 * listener's activity once the ad flow reports completion.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;

public final class MediaPlayerOtherMediaAction implements AdCallback {
    public final PhoneCastActivityMediaPlayer.OtherMediaClickListener host;

    public MediaPlayerOtherMediaAction(PhoneCastActivityMediaPlayer.OtherMediaClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityMediaPlayer.OtherMediaClickListener listener = this.host;
        // The listener's activity field is both the intent's context and the activity that starts
        // it.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityOtherMedia.class));
    }
}
