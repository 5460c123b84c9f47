package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

/**
 * b() does nothing, and the constructor ignores its argument.
 */
public class VideoPlayCallback implements c {
    @Override
    public void b() {
    }

    public VideoPlayCallback(PhoneCastActivityVideoPlay videoPlay) {
        super();
    }
}
