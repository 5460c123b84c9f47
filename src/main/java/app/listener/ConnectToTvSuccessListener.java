package app.listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;

/**
 * Success listener for the connect-to-TV settings check. It ignores the result object and calls
 * openCastSettings.
 */
public class ConnectToTvSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

    public final PhoneCastActivityConnectToTV tv;

    public ConnectToTvSuccessListener(PhoneCastActivityConnectToTV phoneCastActivityConnectToTV) {
        this.tv = phoneCastActivityConnectToTV;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        this.tv.openCastSettings();
    }
}
