/*
 * Ad-closed step for the flashlight screen's color item. When the ad callback completes, it starts
 * the color screen from that item's activity with no extras.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityColorScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;

public final class OpenColorScreenAction implements AdManager.AdCallback {
    public final PhoneCastActivityFlashLight.ColorItem colorItem;

    public OpenColorScreenAction(PhoneCastActivityFlashLight.ColorItem colorItem) {
        this.colorItem = colorItem;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityFlashLight.ColorItem colorItem = this.colorItem;
        // Throws NullPointerException if the item's activity is null when the callback runs.
        colorItem.activity.startActivity(new Intent(colorItem.activity, PhoneCastActivityColorScreen.class));
    }
}
