/*
 * Ad callback that starts a prepared intent once the interstitial completes. It launches from the
 * activity of the adapter behind the video node click listener.
 */
package app.adapter;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

public final class IntentStartAction implements AdManager.AdCallback {
    public final VideoNodeClickListener owner;
    public final Intent intent;

    @Override
    public final void onComplete() {
        this.owner.adapter.activity.startActivity(this.intent);
    }

    public IntentStartAction(VideoNodeClickListener videoNodeClickListener, Intent intent) {
        this.owner = videoNodeClickListener;
        this.intent = intent;
    }
}
