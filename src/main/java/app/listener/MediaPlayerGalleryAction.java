/*
 * Ad callback that opens the gallery screen from the media player's gallery click listener's
 * activity once the ad flow reports completion.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;

public final class MediaPlayerGalleryAction implements AdCallback {
    public final PhoneCastActivityMediaPlayer.GalleryClickListener host;

    public MediaPlayerGalleryAction(PhoneCastActivityMediaPlayer.GalleryClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityMediaPlayer.GalleryClickListener listener = this.host;
        // The listener's activity field serves as the intent's context and as the caller of
        // startActivity.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityGallery.class));
    }
}
