package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;

/**
 * No-op callback. The activity argument is neither stored nor used.
 */
public class ConnectToTvEmptyCallback implements c {
    public ConnectToTvEmptyCallback(PhoneCastActivityConnectToTV phoneCastActivityConnectToTV) {
    }

    @Override
    public void b() {
    }
}
