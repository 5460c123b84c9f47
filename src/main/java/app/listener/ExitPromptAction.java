package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

/**
 * Ad-dismissed step of SkipAdExitClickListener. The exit screen opens from that listener's activity
 * once the ad closes.
 */
public final class ExitPromptAction implements AdManager.AdCallback {
    public final SkipAdExitClickListener listener;

    public ExitPromptAction(SkipAdExitClickListener skipAdExitClickListener) {
        this.listener = skipAdExitClickListener;
    }

    @Override
    public final void onComplete() {
        this.listener.skip.startActivity(new Intent(this.listener.skip, PhoneCastActivityExit.class));
    }
}
