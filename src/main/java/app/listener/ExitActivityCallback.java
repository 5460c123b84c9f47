/*
 * Ad callback that, once the interstitial started by SecondStartExitClickListener finishes, opens
 * the exit screen using that listener's activity as both context and launcher.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

public final class ExitActivityCallback implements AdManager.AdCallback {
    public final SecondStartExitClickListener host;

    @Override
    public final void onComplete() {
        SecondStartExitClickListener listener = this.host;
        listener.start.startActivity(new Intent(listener.start, PhoneCastActivityExit.class));
    }

    public ExitActivityCallback(SecondStartExitClickListener listener) {
        this.host = listener;
    }
}
