package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;

import java.util.Objects;

/**
 * Failure listener for the folder videos screen. It assumes every exception is the status-carrying
 * type, and only resolvable failures are acted on.
 */
public class FolderVideosFailureListener implements f.g.b.a.k.d_2 {

    public final PhoneCastActivityFolderVideos videos;

    public FolderVideosFailureListener(PhoneCastActivityFolderVideos phoneCastActivityFolderVideos) {
        this.videos = phoneCastActivityFolderVideos;
    }

    @Override
    public final void d(Exception exc) {
        PhoneCastActivityFolderVideos phoneCastActivityFolderVideos = this.videos;
        Objects.requireNonNull(phoneCastActivityFolderVideos);
        // Status code 6: the user can resolve the problem, so show the resolution dialog
        if (((f.g.b.a.d.l.b) exc).c.d == 6) {
            // Request code 214 routes the resolution result back to the activity. A failed send is
            // dropped silently.
            try {
                ((f.g.b.a.d.l.f_2) exc).a(phoneCastActivityFolderVideos, 214);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
