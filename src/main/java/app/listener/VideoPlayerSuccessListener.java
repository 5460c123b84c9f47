package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

/**
 * Callback held by the video player screen. It ignores its argument and always calls
 * openCastSettings on that activity.
 */
public class VideoPlayerSuccessListener implements f.g.b.a.k.e_2 {
    public final PhoneCastActivityVideoPlayer activity;

    public VideoPlayerSuccessListener(PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer) {
        this.activity = phoneCastActivityVideoPlayer;
    }

    @Override
    public final void a(Object obj) {
        PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer = this.activity;
        phoneCastActivityVideoPlayer.openCastSettings();
    }
}
