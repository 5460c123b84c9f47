/*
 * Ad-closed step for an open item on the other media screen. When the ad callback completes, it
 * starts the caller-built intent unchanged from the item's activity.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;

public final class OtherMediaOpenAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherMedia.OpenItem openItem;
    public final Intent intent;

    public OtherMediaOpenAction(PhoneCastActivityOtherMedia.OpenItem openItem, Intent intent) {
        this.openItem = openItem;
        // The intent is built by the caller, and this class adds nothing to it.
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityOtherMedia.OpenItem openItem = this.openItem;
        openItem.activity.startActivity(this.intent);
    }
}
