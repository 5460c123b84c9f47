package app.listener;

import android.content.IntentSender;

import f.g.b.a.d.l.b;
import f.g.b.a.d.l.f_2;
import f.g.b.a.k.d_2;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

import java.util.Objects;

public class ResolvableErrorListener implements d_2 {
    public final PhoneCastActivityFullView activity;

    public ResolvableErrorListener(PhoneCastActivityFullView phoneCastActivityFullView) {
        this.activity = phoneCastActivityFullView;
    }

    @Override
    public final void d(Exception exc) {
        PhoneCastActivityFullView phoneCastActivityFullView = this.activity;
        Objects.requireNonNull(phoneCastActivityFullView);
        // Only status 6 is acted on. exc must be a b, or the cast throws ClassCastException.
        if (((b) exc).c.d == 6) {
            // A SendIntentException from the f_2 call is swallowed, with no retry or message.
            try {
                ((f_2) exc).a(phoneCastActivityFullView, 214);
            } catch (IntentSender.SendIntentException sendIntentException) {
            }
        }
    }
}
