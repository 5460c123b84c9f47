package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;

import f.g.b.a.k.e_2;

/**
 * Success listener for the audio player. The result object is ignored, and cast settings always
 * open.
 */
public class AudioPlayerSuccessListener implements e_2 {
    public final PhoneCastActivityAudioPlayer activity;

    public AudioPlayerSuccessListener(PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer) {
        this.activity = phoneCastActivityAudioPlayer;
    }

    @Override
    public final void a(Object obj) {
        PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer = this.activity;
        phoneCastActivityAudioPlayer.openCastSettings();
    }
}
