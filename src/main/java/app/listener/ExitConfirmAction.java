package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

/**
 * Ad-dismissed step of SkipExitClickListenerAlt. The exit screen opens from that listener's
 * activity only once the ad closes.
 */
public final class ExitConfirmAction implements AdManager.AdCallback {
    public final SkipExitClickListenerAlt listener;

    public ExitConfirmAction(SkipExitClickListenerAlt skipExitClickListenerAlt) {
        this.listener = skipExitClickListenerAlt;
    }

    @Override
    public final void onComplete() {
        SkipExitClickListenerAlt skipExitClickListenerAlt = this.listener;
        skipExitClickListenerAlt.skip.startActivity(new Intent(skipExitClickListenerAlt.skip, PhoneCastActivityExit.class));
    }
}
