/*
 * Starts a prepared intent on the owning FullViewAdapter's activity when AdManager calls
 * onComplete on this callback.
 */
package app.adapter;

import android.content.Intent;

public final class ListIntentLauncher implements com.pesonal.adsdk.AdManager.AdCallback {
    public final FullViewAdapter owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        owner.activity.startActivity(intent);
    }

    public ListIntentLauncher(FullViewAdapter owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
