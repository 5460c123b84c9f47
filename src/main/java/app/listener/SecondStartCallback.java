/*
 * Ad callback for the second start screen: when the ad completes it opens PhoneCastActivitySecond
 * from the activity it was built with.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;

import java.util.Objects;

public final class SecondStartCallback implements AdManager.AdCallback {
    public final PhoneCastActivitySecondStart start;

    @Override
    public final void onComplete() {
        Activity activity = this.start;
        // requireNonNull throws a NullPointerException before startActivity if the listener was
        // built with a null activity.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, PhoneCastActivitySecond.class));
    }

    public SecondStartCallback(PhoneCastActivitySecondStart phoneCastActivitySecondStart) {
        this.start = phoneCastActivitySecondStart;
    }
}
