/*
 * Ad-manager callback that, when completed, launches the Intent its other-media click listener
 * built, from that listener's activity.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;

public final class OtherMediaIntentActionH implements AdManager.AdCallback {
    public final PhoneCastActivityOtherMedia.MediaClickListenerH owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        this.owner.activity.startActivity(this.intent);
    }

    /**
     * Nothing about the Intent is changed here; its destination is set by the listener that
     * created it.
     */
    public OtherMediaIntentActionH(PhoneCastActivityOtherMedia.MediaClickListenerH owner, Intent intent) {
        super();
        this.owner = owner;
        this.intent = intent;
    }
}
