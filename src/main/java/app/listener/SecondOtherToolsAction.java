package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;

/**
 * Ad callback that opens the other-tools screen from the second screen's other-tools click
 * listener's activity once the ad flow reports completion.
 */
public final class SecondOtherToolsAction implements AdCallback {
    public final PhoneCastActivitySecond.OtherToolsClickListener host;

    public SecondOtherToolsAction(PhoneCastActivitySecond.OtherToolsClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivitySecond.OtherToolsClickListener listener = this.host;
        // The listener's activity field is both the intent's context and the activity that starts
        // it.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityOtherTools.class));
    }
}
