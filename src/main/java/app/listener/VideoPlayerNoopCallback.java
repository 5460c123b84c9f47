package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

/**
 * onCanceled() does nothing, and the constructor ignores its argument.
 */
public class VideoPlayerNoopCallback implements OnCanceledListener {
    @Override
    public void onCanceled() {
    }

    public VideoPlayerNoopCallback(PhoneCastActivityVideoPlayer videoPlayer) {
        super();
    }
}
