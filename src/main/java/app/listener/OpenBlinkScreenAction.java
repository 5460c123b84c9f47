/*
 * Ad-closed step for the flashlight screen's blink item. When the ad callback completes, it starts
 * the blink screen from that item's activity with no extras.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityBlinkScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;

public final class OpenBlinkScreenAction implements AdManager.AdCallback {
    public final PhoneCastActivityFlashLight.BlinkItem blinkItem;

    public OpenBlinkScreenAction(PhoneCastActivityFlashLight.BlinkItem blinkItem) {
        this.blinkItem = blinkItem;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityFlashLight.BlinkItem blinkItem = this.blinkItem;
        // Throws NullPointerException if the item's activity is null when the callback runs.
        blinkItem.activity.startActivity(new Intent(blinkItem.activity, PhoneCastActivityBlinkScreen.class));
    }
}
