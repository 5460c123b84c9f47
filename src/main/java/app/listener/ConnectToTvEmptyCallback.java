/*
 * Cancellation listener for a Play services task; it ignores the connect-to-TV activity it is
 * given and does nothing on cancel.
 */
package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;

public class ConnectToTvEmptyCallback implements OnCanceledListener {
    public ConnectToTvEmptyCallback(PhoneCastActivityConnectToTV phoneCastActivityConnectToTV) {
    }

    @Override
    public void onCanceled() {
    }
}
