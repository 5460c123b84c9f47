/*
 * Ad-closed step for the flashlight screen's police siren item. When the ad callback completes, it
 * starts the police siren screen from that item's activity, and adds no extras to the intent.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityPoliceSiren;

public final class OpenPoliceSirenAction implements AdManager.AdCallback {
    public final PhoneCastActivityFlashLight.PoliceSirenItem policeSirenItem;

    public OpenPoliceSirenAction(PhoneCastActivityFlashLight.PoliceSirenItem policeSirenItem) {
        this.policeSirenItem = policeSirenItem;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityFlashLight.PoliceSirenItem policeSirenItem = this.policeSirenItem;
        // Throws NullPointerException if the item's activity is null when the callback runs.
        policeSirenItem.activity.startActivity(new Intent(policeSirenItem.activity, PhoneCastActivityPoliceSiren.class));
    }
}
