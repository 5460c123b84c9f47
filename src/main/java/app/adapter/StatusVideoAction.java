/*
 * Ad completion callback that starts its prepared intent when AdManager calls onComplete. The
 * activity is reached through the listener's owner at that moment, not when the action is built.
 */
package app.adapter;

import android.content.Intent;

/**
 * Holds an intent prepared for a WhatsappVideoClickListener and starts it on that listener's
 * owner's activity.
 */
public final class StatusVideoAction implements com.pesonal.adsdk.AdManager.AdCallback {
    public final WhatsappVideoClickListener owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        owner.owner.activity.startActivity(intent);
    }

    public StatusVideoAction(WhatsappVideoClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
