/*
 * Opens a story node's video in the simple video player. The click builds an intent with the HD
 * playable URL of the node's first attachment as "PathVideo". It gives that intent, in an
 * IntentStartAction with this listener, to AdManager's interstitial.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.MediaModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;

public class VideoNodeClickListener implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final NodeModel node;

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.activity, PhoneCastActivitySimpleVideoPlayer.class);
        // The HD URL is taken whatever the attachment's type; StoryAdapter shows the play button
        // only for video attachments.
        i.putExtra("PathVideo", ((MediaModel) node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPlayable_url_quality_hd());
        com.pesonal.adsdk.AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, new IntentStartAction(this, i), "", com.pesonal.adsdk.AdManager.AD_TYPE_ACTION);
    }

    public VideoNodeClickListener(StoryAdapter adapter, NodeModel node) {
        this.adapter = adapter;
        this.node = node;
    }
}
