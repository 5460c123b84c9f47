/*
 * Exit button handler on the skip screen. After calling hideExit, it opens the exit screen
 * directly, or in ad mode 1 shows an interstitial and returns.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySkip;

public class SkipExitClickListener implements View.OnClickListener {
    public final PhoneCastActivitySkip skip;

    public  SkipExitClickListener(PhoneCastActivitySkip phoneCastActivitySkip) {
        this.skip = phoneCastActivitySkip;
    }

    @Override
    public void onClick(View v) {
        PhoneCastActivitySkip.hideExit(this.skip);
        if (AdManager.adMode == 1) {
            AdManager.getInstance(this.skip).showInterstitial(this.skip, new ExitFromStartCallback(this), "", AdManager.AD_TYPE_ACTION);
            // This return keeps the exit screen from also being started directly below while the
            // interstitial path is taken.
            return;
        }
        this.skip.startActivity(new Intent(this.skip, PhoneCastActivityExit.class));
    }
}
