/*
 * Ad-closed step for a view item on the other media screen. When the ad callback completes, it
 * starts the caller-built intent unchanged from the item's activity.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;

public final class OtherMediaShareAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherMedia.ViewItem viewItem;
    public final Intent intent;

    public OtherMediaShareAction(PhoneCastActivityOtherMedia.ViewItem viewItem, Intent intent) {
        this.viewItem = viewItem;
        // The intent is built by the caller, and this class adds nothing to it.
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityOtherMedia.ViewItem viewItem = this.viewItem;
        viewItem.activity.startActivity(this.intent);
    }
}
