/*
 * Ad callback that opens the exit screen from the exit-confirm click listener's activity once the
 * ad flow reports completion.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;

public final class ExitAppSecondaryAction implements AdCallback {
    public final ExitConfirmClickListener host;

    public ExitAppSecondaryAction(ExitConfirmClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        ExitConfirmClickListener listener = this.host;
        // The listener's activity both builds and starts the intent.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityExit.class));
    }
}
