package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

/**
 * b() does nothing, and the constructor ignores its argument.
 */
public class VideoPlayerNoopCallback implements c {
    @Override
    public void b() {
    }

    public VideoPlayerNoopCallback(PhoneCastActivityVideoPlayer videoPlayer) {
        super();
    }
}
