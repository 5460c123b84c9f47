package app.adapter;

import android.content.Intent;

/**
 * Holds a prepared intent and starts it later on the activity of the click listener's own owner.
 */
public final class StatusIntentLauncher implements com.pesonal.adsdk.AdManager.AdCallback {
    public final WhatsappVideoClickListener owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        owner.owner.activity.startActivity(intent);
    }

    public StatusIntentLauncher(WhatsappVideoClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
