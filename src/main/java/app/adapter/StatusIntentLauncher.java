package app.adapter;

import android.content.Intent;

/**
 * Holds a prepared intent and starts it later on the activity of the StatusAdapter's own owner.
 */
public final class StatusIntentLauncher implements com.pesonal.adsdk.AdManager.AdCallback {
    public final StatusAdapter owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        StatusAdapter owner = this.owner;
        Intent intent = this.intent;
        owner.owner.activity.startActivity(intent);
    }

    public StatusIntentLauncher(StatusAdapter owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
