package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;

/**
 * Success listener for the connect-to-TV settings check. It ignores the result object and calls
 * onSettingsReady.
 */
public class ConnectToTvSuccessListener implements f.g.b.a.k.e_2 {

    public final PhoneCastActivityConnectToTV tv;

    public ConnectToTvSuccessListener(PhoneCastActivityConnectToTV phoneCastActivityConnectToTV) {
        this.tv = phoneCastActivityConnectToTV;
    }

    @Override
    public final void a(Object obj) {
        this.tv.onSettingsReady();
    }
}
