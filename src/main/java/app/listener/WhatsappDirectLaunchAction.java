/*
 * Ad-manager callback that, when completed, starts the WhatsApp-direct screen from the activity
 * held by the tools-screen click listener that created it.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsappDirect;

public final class WhatsappDirectLaunchAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherTools.WhatsappDirectClickListener owner;

    @Override
    public final void onComplete() {
        PhoneCastActivityOtherTools.WhatsappDirectClickListener listener = this.owner;
        // The owner's activity is both the Intent's context and the component that starts the new
        // screen.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityWhatsappDirect.class));
    }

    public WhatsappDirectLaunchAction(PhoneCastActivityOtherTools.WhatsappDirectClickListener owner) {
        super();
        this.owner = owner;
    }
}
