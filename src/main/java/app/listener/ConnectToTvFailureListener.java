package app.listener;

import android.content.IntentSender;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;

import java.util.Objects;

/**
 * Failure listener for the connect-to-TV settings check. It assumes every exception is the
 * status-carrying type, and only resolvable failures are acted on.
 */
public class ConnectToTvFailureListener implements f.g.b.a.k.d_2 {

    public final PhoneCastActivityConnectToTV tv;

    public ConnectToTvFailureListener(PhoneCastActivityConnectToTV phoneCastActivityConnectToTV) {
        this.tv = phoneCastActivityConnectToTV;
    }

    @Override
    public final void d(Exception exc) {
        PhoneCastActivityConnectToTV phoneCastActivityConnectToTV = this.tv;
        Objects.requireNonNull(phoneCastActivityConnectToTV);
        // Status code 6: the user can resolve the problem, so show the resolution dialog
        if (((f.g.b.a.d.l.b) exc).c.d == 6) {
            // Request code 214 routes the resolution result back to the activity. A failed send is
            // dropped silently.
            try {
                ((f.g.b.a.d.l.f_2) exc).a(phoneCastActivityConnectToTV, 214);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
