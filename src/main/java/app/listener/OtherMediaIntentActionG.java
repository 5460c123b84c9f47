/*
 * Ad-manager callback that, when completed, fires a ready-made Intent through the activity of the
 * other-media click listener that built it.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;

public final class OtherMediaIntentActionG implements AdManager.AdCallback {
    public final PhoneCastActivityOtherMedia.MediaClickListenerG owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        this.owner.activity.startActivity(this.intent);
    }

    /**
     * Only references are stored here, and the Intent is sent exactly as received.
     */
    public OtherMediaIntentActionG(PhoneCastActivityOtherMedia.MediaClickListenerG owner, Intent intent) {
        super();
        this.owner = owner;
        this.intent = intent;
    }
}
