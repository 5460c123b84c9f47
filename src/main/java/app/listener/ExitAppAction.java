/*
 * Ad callback that opens the exit screen from the exit click listener's activity once the ad flow
 * completes.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

public final class ExitAppAction implements AdCallback {
    public final ExitClickListener host;

    public ExitAppAction(ExitClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        ExitClickListener listener = this.host;
        // The new screen is started from the listener's activity field.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityExit.class));
    }
}
