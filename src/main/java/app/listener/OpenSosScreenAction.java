/*
 * Ad-closed step for the flashlight screen's SOS item. When the ad callback completes, it starts
 * the SOS screen from that item's activity with no extras.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySOSScreen;

public final class OpenSosScreenAction implements AdManager.AdCallback {
    public final PhoneCastActivityFlashLight.SosItem sosItem;

    public OpenSosScreenAction(PhoneCastActivityFlashLight.SosItem sosItem) {
        this.sosItem = sosItem;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityFlashLight.SosItem sosItem = this.sosItem;
        // Throws NullPointerException if the item's activity is null when the callback runs.
        sosItem.activity.startActivity(new Intent(sosItem.activity, PhoneCastActivitySOSScreen.class));
    }
}
