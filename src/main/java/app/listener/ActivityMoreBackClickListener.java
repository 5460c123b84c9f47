/*
 * Click listener that routes a tap on any view to the more activity's onBackPressed, so the button
 * behaves exactly like the system back key.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMore;

public final class ActivityMoreBackClickListener implements View.OnClickListener {
    public final PhoneCastActivityMore more;

    public ActivityMoreBackClickListener(PhoneCastActivityMore phoneCastActivityMore) {
        this.more = phoneCastActivityMore;
    }

    @Override
    public final void onClick(View view) {
        this.more.onBackPressed();
    }
}
