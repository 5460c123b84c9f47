package app.listener;

import android.content.Intent;
import android.view.View;

import ads.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;

/**
 * Exit click handler that hides the exit view first, then shows an ad or opens the exit screen.
 */
public class SecondStartExitClickListener implements View.OnClickListener {

    public final PhoneCastActivitySecondStart start;

    public SecondStartExitClickListener(PhoneCastActivitySecondStart phoneCastActivitySecondStart) {
        this.start = phoneCastActivitySecondStart;
    }

    @Override
    public void onClick(View view) {
        PhoneCastActivitySecondStart.hideExit(start);
        // When adType is 1, ExitActivityCallback opens the exit screen after the ad closes. Any
        // other value opens it at once.
        if (AdManager.adType == 1) {
            AdManager.getInstance(start).showAd(start, new ExitActivityCallback(this), "", AdManager.adUnitId);
        } else {
            start.startActivity(new Intent(start, PhoneCastActivityExit.class));
        }
    }
}
