package app.stories.callback;

import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.TrayModel;

/**
 * Each callback passes the item's list position together with the changed model.
 */
public interface StoryListener {
    void onNodeChanged(int position, NodeModel nodeModel);

    void onTrayChanged(int position, TrayModel trayModel);
}
