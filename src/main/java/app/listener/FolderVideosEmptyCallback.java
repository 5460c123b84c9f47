package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;

/**
 * No-op callback. The activity passed in is neither stored nor used.
 */
public class FolderVideosEmptyCallback implements c {
    public FolderVideosEmptyCallback(PhoneCastActivityFolderVideos folder) {
    }

    @Override
    public void b() {
    }
}
