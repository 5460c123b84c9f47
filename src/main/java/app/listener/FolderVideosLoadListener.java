/*
 * Success handler for a location settings check on the folder videos screen. It ignores the
 * response, and a passing check makes that activity open its cast settings.
 */
package app.listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;

public class FolderVideosLoadListener implements OnSuccessListener<LocationSettingsResponse> {
   public final PhoneCastActivityFolderVideos videos;

   public FolderVideosLoadListener(PhoneCastActivityFolderVideos activity) {
       this.videos = activity;
   }

   @Override
   public final void onSuccess(LocationSettingsResponse response) {
       // Throws ClassCastException if the result is not a LocationSettingsResponse, before settings
       // open.
       this.videos.openCastSettings();
   }
}
