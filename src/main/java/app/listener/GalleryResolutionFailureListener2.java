package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

import java.util.Objects;

public class GalleryResolutionFailureListener2 implements f.g.b.a.k.d_2 {
    public final PhoneCastActivityGallery gallery;

    @Override
    public final void d(Exception exception) {
        PhoneCastActivityGallery activity = this.gallery;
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

    public GalleryResolutionFailureListener2(PhoneCastActivityGallery gallery) {
        super();
        this.gallery = gallery;
    }
}
