package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

/**
 * Ad callback that opens the home screen from the second screen's home click listener's activity
 * once the ad flow reports completion.
 */
public final class SecondHomeAction implements AdCallback {
    public final PhoneCastActivitySecond.HomeClickListener host;

    public SecondHomeAction(PhoneCastActivitySecond.HomeClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivitySecond.HomeClickListener listener = this.host;
        // The listener's activity field is both the intent's context and the activity that starts
        // it.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastHomeActivity.class));
    }
}
