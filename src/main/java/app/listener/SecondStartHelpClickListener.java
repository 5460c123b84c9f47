/*
 * Help click handler for the second start screen that ignores the tapped view and passes the
 * activity to UiHelper.openInCustomTab on every tap.
 */
package app.listener;

import android.view.View;

import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;

public class SecondStartHelpClickListener implements View.OnClickListener {

    public final PhoneCastActivitySecondStart start;

    public SecondStartHelpClickListener(PhoneCastActivitySecondStart phoneCastActivitySecondStart) {
        this.start = phoneCastActivitySecondStart;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openInCustomTab(start);
    }
}
