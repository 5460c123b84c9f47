/*
 * Click handler that downloads one Facebook story item into "/Phone Connect To TV/Facebook/"
 * through AppInitializer.downloadFile, using the story adapter's activity. Only the node's first
 * attachment is inspected, and its type name decides between the HD video URL and the preview
 * image URI.
 */
package app.adapter;

import android.view.View;

import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.MediaModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;

public final class FacebookStoryClickListener implements View.OnClickListener {
    public final StoryAdapter owner;
    public final NodeModel node;

    @Override
    public final void onClick(View view) {
        StoryAdapter storyAdapter = this.owner;
        NodeModel nodeModel = this.node;
        // The type name is compared ignoring case, so "video" also matches; any other type takes
        // the image branch below.
        if (((MediaModel) nodeModel.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().get__typename().equalsIgnoreCase("Video")) {
            String playable_url_quality_hd = ((MediaModel) nodeModel.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPlayable_url_quality_hd();
            // The file name is "fbstory_" followed by the current time in milliseconds and ".mp4".
            AppInitializer.downloadFile(playable_url_quality_hd, "/Phone Connect To TV/Facebook/", storyAdapter.activity, "fbstory_" + System.currentTimeMillis() + ".mp4");
            return;
        }
        // For images, the URL is the "uri" member of the preview image JSON object, and the file
        // is saved with a .png name.
        String playable_url_quality_hd = ((MediaModel) nodeModel.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPreviewImage().getAsJsonObject().get("uri").getAsString();
        AppInitializer.downloadFile(playable_url_quality_hd, "/Phone Connect To TV/Facebook/", storyAdapter.activity, "fbstory_" + System.currentTimeMillis() + ".png");
    }

    public FacebookStoryClickListener(StoryAdapter storyAdapter, NodeModel nodeModel) {
        this.owner = storyAdapter;
        this.node = nodeModel;
    }
}
