package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;

/**
 * Ad callback that opens the flashlight screen once the ad flow reports completion, using the
 * tools activity as context.
 */
public final class FlashLightLaunchAction implements AdManager.AdCallback {
    public final Activity owner;

    @Override
    public final void onComplete() {
        this.owner.startActivity(new Intent(this.owner, PhoneCastActivityFlashLight.class));
    }

    public FlashLightLaunchAction(Activity owner) {
        super();
        this.owner = owner;
    }
}
