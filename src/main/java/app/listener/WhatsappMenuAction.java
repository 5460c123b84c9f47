/*
 * Ad callback that opens the WhatsApp screen from the activity that owns a status saver click
 * listener, after the interstitial completes; a new intent is built each time it runs.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;
import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastActivityWhatsapp11;

public final class WhatsappMenuAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherTools.StatusSaverClickListener owner;

    @Override
    public final void onComplete() {
        this.owner.owner.startActivity(new Intent(this.owner.owner, PhoneCastActivityWhatsapp11.class));
    }

    public WhatsappMenuAction(PhoneCastActivityOtherTools.StatusSaverClickListener listener) {
        this.owner = listener;
    }
}
