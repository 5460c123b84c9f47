package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

/**
 * Exception handler tied to the video player screen. It acts on one nested code only and stays
 * silent otherwise.
 */
public class ResolutionFailureListener implements f.g.b.a.k.d_2 {
    public final PhoneCastActivityVideoPlayer activity;

    public ResolutionFailureListener(PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer) {
        this.activity = phoneCastActivityVideoPlayer;
    }

    @Override
    public final void d(Exception exception) {
        PhoneCastActivityVideoPlayer phoneCastActivityVideoPlayer = this.activity;
        // Codes other than 6 are ignored, and a SendIntentException from the follow-up call is
        // swallowed.
        if (((f.g.b.a.d.l.b) exception).c.d == 6) {
            try {
                ((f.g.b.a.d.l.f_2) exception).a(phoneCastActivityVideoPlayer, 214);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
