/*
 * Download handler for one Instagram story item. Videos are fetched from the first video version
 * and images from the first image candidate, both into "/Phone Connect To TV/Insta/" through
 * AppInitializer.downloadFile.
 */
package app.adapter;

import android.view.View;

import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.CandidatesModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.ItemModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.VideoVersionModel;

public class InstaStoryDownloadListener implements View.OnClickListener {
    public final InstaStoryAdapter adapter;
    public final ItemModel model;

    @Override
    public void onClick(View view) {
        // Media type 2 is the video case, the same value the adapter uses to show the play button.
        if (this.model.getMedia_type() == 2) {
            String url = ((VideoVersionModel) this.model.getVideo_versions().get(0)).getUrl();
            // Names are built from the item id, for example "story_" plus the id plus ".mp4", so
            // saving the same story twice produces the same file name.
            AppInitializer.downloadFile(url, "/Phone Connect To TV/Insta/", this.adapter.activity, "story_" + this.model.getId() + ".mp4");
            return;
        }
        String url2 = ((CandidatesModel) this.model.getImage_versions2().getCandidates().get(0)).getUrl();
        AppInitializer.downloadFile(url2, "/Phone Connect To TV/Insta/", this.adapter.activity, "story_" + this.model.getId() + ".png");
    }

    public InstaStoryDownloadListener(InstaStoryAdapter instaStoryAdapter, ItemModel itemModel) {
        this.adapter = instaStoryAdapter;
        this.model = itemModel;
    }
}
