/*
 * Ad-manager callback that, when completed, starts the flashlight screen from the activity held by
 * the tools-screen click listener that created it.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;

public final class FlashLightLaunchAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherTools.FlashLightClickListener owner;

    @Override
    public final void onComplete() {
        PhoneCastActivityOtherTools.FlashLightClickListener listener = this.owner;
        // The owner's activity is both the Intent's context and the component that starts the new
        // screen.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityFlashLight.class));
    }

    public FlashLightLaunchAction(PhoneCastActivityOtherTools.FlashLightClickListener owner) {
        super();
        this.owner = owner;
    }
}
