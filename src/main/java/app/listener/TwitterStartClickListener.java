/*
 * View click handler that only forwards the click to the Twitter activity's startTwitter and does
 * not use the clicked view.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTwitter;

public final class TwitterStartClickListener implements View.OnClickListener {
    public final PhoneCastActivityTwitter activity;

    public TwitterStartClickListener(PhoneCastActivityTwitter phoneCastActivityTwitter) {
        this.activity = phoneCastActivityTwitter;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startTwitter();
    }
}
