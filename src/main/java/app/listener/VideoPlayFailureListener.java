package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

import java.util.Objects;

public class VideoPlayFailureListener implements f.g.b.a.k.d_2 {
    public final PhoneCastActivityVideoPlay videoPlay;

    @Override
    public final void d(Exception exception) {
        PhoneCastActivityVideoPlay activity = this.videoPlay;
        Objects.requireNonNull(activity);
        // The casts assume both exception types, or a ClassCastException follows. Only a nested
        // code of 6 triggers the call; anything else is ignored.
        if(((f.g.b.a.d.l.b)exception).c.d == 6) {
            try {
                ((f.g.b.a.d.l.f_2)exception).a(activity, 214);
            }
            catch(IntentSender.SendIntentException e) {
            }
        }
    }

    public VideoPlayFailureListener(PhoneCastActivityVideoPlay videoPlay) {
        super();
        this.videoPlay = videoPlay;
    }
}
