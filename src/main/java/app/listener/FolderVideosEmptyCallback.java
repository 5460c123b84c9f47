/*
 * Cancellation listener for the folder videos activity that does nothing: the constructor ignores
 * its argument and onCanceled has no body.
 */
package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;

public class FolderVideosEmptyCallback implements OnCanceledListener {
    public FolderVideosEmptyCallback(PhoneCastActivityFolderVideos folder) {
    }

    @Override
    public void onCanceled() {
    }
}
