package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityCastToTV;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;

/**
 * Invoked through onComplete. Opens the cast-to-TV screen, using the second activity as the
 * starting context.
 */
public final class CastToTvAction implements AdManager.AdCallback {
    public final PhoneCastActivitySecond.CastClickListener owner;

    @Override
    public final void onComplete() {
        this.owner.owner.startActivity(new Intent(this.owner.owner, PhoneCastActivityCastToTV.class));
    }

    public CastToTvAction(PhoneCastActivitySecond.CastClickListener listener) {
        this.owner = listener;
    }
}
