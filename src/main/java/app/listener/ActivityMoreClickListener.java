/*
 * Click listener that ignores the tapped view and passes the more activity it was built with to
 * UiHelper.openInCustomTab on every tap.
 */
package app.listener;

import android.view.View;

import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMore;

public class ActivityMoreClickListener implements View.OnClickListener {

    public final PhoneCastActivityMore more;

    public ActivityMoreClickListener(PhoneCastActivityMore phoneCastActivityMore) {
        this.more = phoneCastActivityMore;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openInCustomTab(more);
    }
}
