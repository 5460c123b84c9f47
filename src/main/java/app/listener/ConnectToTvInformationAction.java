/*
 * Ad callback that opens the information screen once the ad flow reports completion, starting it
 * from the activity held by the connect-to-TV click listener.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInformation;

public final class ConnectToTvInformationAction implements AdCallback {
    public final PhoneCastActivityConnectToTV.InformationClickListener host;

    public ConnectToTvInformationAction(PhoneCastActivityConnectToTV.InformationClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityConnectToTV.InformationClickListener listener = this.host;
        // The intent's context and the activity that starts it are both the listener's activity
        // field.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityInformation.class));
    }
}
