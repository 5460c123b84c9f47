/*
 * Callback that a tapped video row passes to AdManager.showInterstitial. When the ad flow
 * completes, it opens PhoneCastActivityVideoPlay for the video at the stored adapter position.
 */
package app.media.browse;

import android.content.Intent;
import android.os.Bundle;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

public final class PlayVideoAction implements AdManager.AdCallback {
    public final VideoListFragment.VideoListAdapter.ItemClickListener owner;
    public final int position;

    @Override
    public final void onComplete() {
        VideoListFragment.VideoListAdapter.ItemClickListener listener = this.owner;
        Intent intent = new Intent(listener.adapter.activity, PhoneCastActivityVideoPlay.class);
        Bundle bundle = new Bundle();
        // name holds the file path from the DATA column. position also counts the adapter's ad
        // rows, since it indexes that same list.
        intent.putExtra("URL", listener.adapter.items.get(position).name);
        intent.putExtras(bundle);
        listener.adapter.activity.startActivity(intent);
    }

    public PlayVideoAction(VideoListFragment.VideoListAdapter.ItemClickListener itemClickListener, int position) {
        this.owner = itemClickListener;
        this.position = position;
    }
}
