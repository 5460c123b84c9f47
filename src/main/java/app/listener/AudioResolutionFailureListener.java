package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

import f.g.b.a.d.l.b;
import f.g.b.a.d.l.f_2;
import f.g.b.a.k.d_2;

/**
 * Failure listener for the audio screen. Every exception passed in must be a b, and one with code
 * 6 must also be an f_2, or the casts throw ClassCastException.
 */
public class AudioResolutionFailureListener implements d_2 {
    public final PhoneCastAudioActivity activity;

    public AudioResolutionFailureListener(PhoneCastAudioActivity phoneCastAudioActivity) {
        this.activity = phoneCastAudioActivity;
    }

    @Override
    public final void d(Exception exc) {
        PhoneCastAudioActivity phoneCastAudioActivity = this.activity;
        // Status code 6: the failure can be resolved by the user
        if (((b) exc).c.d == 6) {
            // A SendIntentException is swallowed, so nothing is reported.
            try {
                ((f_2) exc).a(phoneCastAudioActivity, 214);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
