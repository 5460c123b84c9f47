package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

/**
 * No-op callback: the audio activity passed in is discarded and b() does nothing.
 */
public class AudioActivityCallback implements c {
    @Override
    public void b() {
    }

    public AudioActivityCallback(PhoneCastAudioActivity phoneCastAudioActivity) {
    }
}
