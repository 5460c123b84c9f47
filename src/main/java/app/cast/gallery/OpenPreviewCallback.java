/*
 * Ad-completion callback that starts a stored Intent from the activity reached through the
 * holder's outer field. It runs once the ad flow reports completion.
 */
package app.cast.gallery;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

public final class OpenPreviewCallback implements AdManager.AdCallback {
    public final GridItemHolder owner;
    public final Intent intent;

    public OpenPreviewCallback(GridItemHolder owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        owner.outer.activity.startActivity(intent);
    }
}
