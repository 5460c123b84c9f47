/*
 * Ad callback that opens the connect-to-TV screen once the ad flow reports completion, using the
 * activity held by the click listener it was built with.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityCastToTV;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;

public final class CastToTvConnectAction implements AdCallback {
    public final PhoneCastActivityCastToTV.ConnectClickListener host;

    public CastToTvConnectAction(PhoneCastActivityCastToTV.ConnectClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityCastToTV.ConnectClickListener listener = this.host;
        // The listener's activity field serves both as the intent's context and as the caller of
        // startActivity.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityConnectToTV.class));
    }
}
