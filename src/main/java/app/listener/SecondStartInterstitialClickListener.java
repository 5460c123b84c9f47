package app.listener;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;

/**
 * Exit click handler that hides the exit view first, then shows an ad or opens the exit screen.
 */
public class SecondStartInterstitialClickListener extends ExitConfirmClickListener {

    public final PhoneCastActivitySecondStart start;

    public SecondStartInterstitialClickListener(PhoneCastActivitySecondStart phoneCastActivitySecondStart) {
        super(phoneCastActivitySecondStart);
        this.start = phoneCastActivitySecondStart;
    }

    @Override
    public void onClick(View view) {
        PhoneCastActivitySecondStart.hideExit(start);
        // When adMode is 1, ExitAppSecondaryAction gets the ad callback and nothing is opened
        // here. Any other value opens the exit screen at once.
        if (AdManager.adMode == 1) {
            AdManager.getInstance(start).showInterstitial(start, new ExitAppSecondaryAction(this), "", AdManager.AD_TYPE_ACTION);
        } else {
            start.startActivity(new Intent(start, PhoneCastActivityExit.class));
        }
    }
}
