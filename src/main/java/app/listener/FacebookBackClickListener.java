/*
 * Click listener that sends a tap on any view to the host activity's onBackPressed, so the control
 * acts like the system back key.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;

public final class FacebookBackClickListener implements View.OnClickListener {
    public final PhoneCastActivityFacebook facebook;

    public FacebookBackClickListener(PhoneCastActivityFacebook facebook) {
        this.facebook = facebook;
    }

    @Override
    public final void onClick(View view) {
        this.facebook.onBackPressed();
    }
}
