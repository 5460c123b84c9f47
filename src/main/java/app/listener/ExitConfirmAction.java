package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

/**
 * Ad-dismissed step of SkipPromoExitClickListener. The exit screen opens from that listener's
 * activity only once the ad closes.
 */
public final class ExitConfirmAction implements AdManager.AdCallback {
    public final SkipPromoExitClickListener listener;

    public ExitConfirmAction(SkipPromoExitClickListener skipPromoExitClickListener) {
        this.listener = skipPromoExitClickListener;
    }

    @Override
    public final void onComplete() {
        this.listener.skip.startActivity(new Intent(this.listener.skip, PhoneCastActivityExit.class));
    }
}
