/*
 * Ad callback that, when the ad completes, opens the exit screen from the activity held in the
 * skip field of the SkipExitClickListener it was given.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

public final class ExitFromStartCallback implements AdManager.AdCallback {
    public final SkipExitClickListener bridge;

    @Override
    public final void onComplete() {
        SkipExitClickListener listener = this.bridge;
        listener.skip.startActivity(new Intent(listener.skip, PhoneCastActivityExit.class));
    }

    public ExitFromStartCallback(SkipExitClickListener host) {
        this.bridge = host;
    }
}
