/*
 * Ad-closed step on the skip screen. When the ad callback completes, it opens the second start
 * screen from that skip activity and passes no extras.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySkip;

import java.util.Objects;

public final class OpenSecondStartAction implements AdManager.AdCallback {
    public final PhoneCastActivitySkip skip;

    public OpenSecondStartAction(PhoneCastActivitySkip phoneCastActivitySkip) {
        this.skip = phoneCastActivitySkip;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivitySkip phoneCastActivitySkip = this.skip;
        // If the listener was built with a null activity, this throws NullPointerException before
        // any intent is created.
        Objects.requireNonNull(phoneCastActivitySkip);
        phoneCastActivitySkip.startActivity(new Intent(phoneCastActivitySkip, PhoneCastActivitySecondStart.class));
    }
}
