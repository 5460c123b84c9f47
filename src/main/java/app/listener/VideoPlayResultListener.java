package app.listener;

import f.g.b.a.k.e_2;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

public class VideoPlayResultListener implements e_2 {
    public final PhoneCastActivityVideoPlay videoPlay;

    @Override
    public final void a(Object response) {
        // The cast result is never used; any response opens cast settings, but a non-matching type
        // throws first.
        f.g.b.a.h.d_2 result = (f.g.b.a.h.d_2)response;
        this.videoPlay.openCastSettings();
    }

    public VideoPlayResultListener(PhoneCastActivityVideoPlay videoPlay) {
        super();
        this.videoPlay = videoPlay;
    }
}
