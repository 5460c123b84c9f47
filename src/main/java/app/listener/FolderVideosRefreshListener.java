/*
 * Success handler for a location settings check on the full-view screen. It ignores the response,
 * and a passing check makes that activity open its cast settings.
 */
package app.listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

public class FolderVideosRefreshListener implements OnSuccessListener<LocationSettingsResponse> {
   public final PhoneCastActivityFullView activity;

   public FolderVideosRefreshListener(PhoneCastActivityFullView activity) {
       this.activity = activity;
   }

   @Override
   public final void onSuccess(LocationSettingsResponse response) {
       // Throws ClassCastException if the result is not a LocationSettingsResponse, before settings
       // open.
       this.activity.openCastSettings();
   }
}
