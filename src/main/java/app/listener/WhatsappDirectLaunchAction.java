package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsappDirect;

/**
 * Ad callback that opens the WhatsApp direct screen once the ad flow reports completion, using the
 * tools activity as context.
 */
public final class WhatsappDirectLaunchAction implements AdManager.AdCallback {
    public final Activity owner;

    @Override
    public final void onComplete() {
        this.owner.startActivity(new Intent(this.owner, PhoneCastActivityWhatsappDirect.class));
    }

    public WhatsappDirectLaunchAction(Activity owner) {
        super();
        this.owner = owner;
    }
}
