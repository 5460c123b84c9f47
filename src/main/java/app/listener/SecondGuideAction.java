package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGuide;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;

/**
 * Ad callback that opens the guide screen from the second screen's guide click listener's activity
 * once the ad flow reports completion.
 */
public final class SecondGuideAction implements AdCallback {
    public final PhoneCastActivitySecond.GuideClickListener host;

    public SecondGuideAction(PhoneCastActivitySecond.GuideClickListener listener) {
        this.host = listener;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivitySecond.GuideClickListener listener = this.host;
        // The listener's activity field is the intent's context and the caller of startActivity.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityGuide.class));
    }
}
