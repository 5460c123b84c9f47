/*
 * Click listener for a story cell. It builds an intent for the simple video player with the first
 * video version's url as the "PathVideo" extra. It then asks AdManager for an action interstitial
 * and starts the player only from that callback.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.ItemModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.VideoVersionModel;

/**
 * Plays a video story's first video version in the player, after the action interstitial.
 */
public class InstaStoryPlayListener implements View.OnClickListener {
    public final InstaStoryAdapter adapter;
    public final ItemModel model;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PhoneCastActivitySimpleVideoPlayer.class);
        // get(0) needs at least one video version; with an empty list this throws before any ad is
        // shown.
        intent.putExtra("PathVideo", ((VideoVersionModel) model.getVideo_versions().get(0)).getUrl());
        // The intent is built before the ad, so the callback only has to start it.
        AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, () -> adapter.activity.startActivity(intent), "", AdManager.AD_TYPE_ACTION);
    }

    public InstaStoryPlayListener(InstaStoryAdapter adapter, ItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
