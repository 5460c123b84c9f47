package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

/**
 * Ad-dismissed step of SkipExitClickListenerB. The exit screen opens from that listener's activity
 * once the ad closes.
 */
public final class ExitPromptAction implements AdManager.AdCallback {
    public final SkipExitClickListenerB listener;

    public ExitPromptAction(SkipExitClickListenerB skipExitClickListenerB) {
        this.listener = skipExitClickListenerB;
    }

    @Override
    public final void onComplete() {
        SkipExitClickListenerB skipExitClickListenerB = this.listener;
        skipExitClickListenerB.skip.startActivity(new Intent(skipExitClickListenerB.skip, PhoneCastActivityExit.class));
    }
}
