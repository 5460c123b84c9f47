/*
 * Opens a tapped item in the simple video player through AdManager's interstitial flow. onClick
 * builds an intent that carries the item's path and passes it to AdManager inside a
 * ListIntentLauncher.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;

import java.util.Objects;

public final class VideoClickListener implements View.OnClickListener {
    public final FullViewAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        FullViewAdapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(adapter);
        // The intent is not started here. ListIntentLauncher starts it on the adapter's activity
        // when its onComplete() runs.
        Intent intent = new Intent(adapter.activity, PhoneCastActivitySimpleVideoPlayer.class);
        // The path is read at click time from the item now at the stored position, and stored
        // under the "PathVideo" key.
        intent.putExtra("PathVideo", adapter.items.get(position).getPath());
        com.pesonal.adsdk.AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, new ListIntentLauncher(adapter, intent), "", com.pesonal.adsdk.AdManager.AD_TYPE_ACTION);
    }

    public VideoClickListener(FullViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
