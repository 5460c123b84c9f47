/*
 * Failure handler for a settings check in the folder videos activity: when the error says the user
 * can resolve it, it shows the resolution dialog over that activity.
 */
package app.listener;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;

import java.util.Objects;

public class FolderVideosFailureListener implements OnFailureListener {

    public final PhoneCastActivityFolderVideos videos;

    public FolderVideosFailureListener(PhoneCastActivityFolderVideos phoneCastActivityFolderVideos) {
        this.videos = phoneCastActivityFolderVideos;
    }

    @Override
    public final void onFailure(Exception exc) {
        PhoneCastActivityFolderVideos phoneCastActivityFolderVideos = this.videos;
        // requireNonNull throws a NullPointerException before the status is read if no activity
        // was supplied.
        Objects.requireNonNull(phoneCastActivityFolderVideos);
        // Status code 6: the user can resolve the problem, so show the resolution dialog
        if (((ApiException) exc).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // Request code 214 returns the dialog's outcome to the activity's onActivityResult; a
            // SendIntentException is caught and ignored.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(phoneCastActivityFolderVideos, 214);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
