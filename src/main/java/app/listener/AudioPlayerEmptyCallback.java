package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;

/**
 * No-op callback. The activity argument is neither stored nor used.
 */
public class AudioPlayerEmptyCallback implements c {
    public AudioPlayerEmptyCallback(PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer) {
    }

    @Override
    public void b() {
    }
}
