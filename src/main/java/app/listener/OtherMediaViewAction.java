/*
 * Ad-closed step for a share item on the other media screen. When the ad callback completes, it
 * starts the caller-built intent unchanged from the item's activity.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;

public final class OtherMediaViewAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherMedia.ShareItem shareItem;
    public final Intent intent;

    public OtherMediaViewAction(PhoneCastActivityOtherMedia.ShareItem shareItem, Intent intent) {
        this.shareItem = shareItem;
        // The intent is built by the caller, and this class adds nothing to it.
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityOtherMedia.ShareItem shareItem = this.shareItem;
        shareItem.activity.startActivity(this.intent);
    }
}
