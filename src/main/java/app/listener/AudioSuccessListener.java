package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

import f.g.b.a.k.e_2;

/**
 * Success listener for the audio screen. The result object is ignored, and cast settings always
 * open.
 */
public class AudioSuccessListener implements e_2 {
    public final PhoneCastAudioActivity activity;

    public AudioSuccessListener(PhoneCastAudioActivity phoneCastAudioActivity) {
        this.activity = phoneCastAudioActivity;
    }

    @Override
    public final void a(Object obj) {
        PhoneCastAudioActivity phoneCastAudioActivity = this.activity;
        phoneCastAudioActivity.openCastSettings();
    }
}
