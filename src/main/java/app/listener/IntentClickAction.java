/*
 * Ad callback that starts a prepared intent from the activity that owns a status saver click
 * listener, once the interstitial completes; the intent is fixed when the callback is built.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;

public final class IntentClickAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherTools.StatusSaverClickListener owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        this.owner.owner.startActivity(this.intent);
    }

    public IntentClickAction(PhoneCastActivityOtherTools.StatusSaverClickListener listener, Intent intent) {
        this.owner = listener;
        this.intent = intent;
    }
}
