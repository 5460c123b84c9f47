package app.stories.callback;

import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.TrayModel;

/**
 * Each callback passes the item's list position together with the clicked model.
 */
public interface StoryListener {
    void onUserClick(int position, NodeModel nodeModel);

    void onStoryClick(int position, TrayModel trayModel);
}
