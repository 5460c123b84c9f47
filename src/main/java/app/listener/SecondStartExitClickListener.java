/*
 * Exit button handler for the second start screen: it hides the exit view, then opens the exit
 * screen either after an interstitial or at once.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;

public class SecondStartExitClickListener implements View.OnClickListener {

    /**
     * ExitActivityCallback reads this field to launch the exit screen.
     */
    public final PhoneCastActivitySecondStart start;

    public SecondStartExitClickListener(PhoneCastActivitySecondStart phoneCastActivitySecondStart) {
        this.start = phoneCastActivitySecondStart;
    }

    @Override
    public void onClick(View view) {
        // hideExit runs before either branch, so the exit view is gone before any ad or screen
        // appears.
        PhoneCastActivitySecondStart.hideExit(start);
        // When adMode is 1, ExitActivityCallback opens the exit screen after the ad closes. Any
        // other value opens it at once.
        if (AdManager.adMode == 1) {
            AdManager.getInstance(start).showInterstitial(start, new ExitActivityCallback(this), "", AdManager.AD_TYPE_ACTION);
        } else {
            start.startActivity(new Intent(start, PhoneCastActivityExit.class));
        }
    }
}
