/*
 * Exit button on the skip screen. It first calls hideExit on the skip activity. In ad mode 1 it
 * then shows an action interstitial with ExitPromptAction; in any other mode it opens
 * PhoneCastActivityExit at once.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySkip;

public class SkipAdExitClickListener implements View.OnClickListener {
    public final PhoneCastActivitySkip skip;

    public SkipAdExitClickListener(PhoneCastActivitySkip phoneCastActivitySkip) {
        this.skip = phoneCastActivitySkip;
    }

    @Override
    public void onClick(View view) {
        PhoneCastActivitySkip.hideExit(this.skip);
        // adMode is a static field read at tap time, so a change made elsewhere applies to the
        // very next tap.
        if (AdManager.adMode == 1) {
            AdManager.getInstance(this.skip).showInterstitial(this.skip, new ExitPromptAction(this), "", AdManager.AD_TYPE_ACTION);
            return;
        }
        this.skip.startActivity(new Intent(this.skip, PhoneCastActivityExit.class));
    }
}
