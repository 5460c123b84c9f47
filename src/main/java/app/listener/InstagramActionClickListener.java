/*
 * Click listener that forwards every click to performAction on the Instagram activity it was built
 * with; the clicked view is ignored.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;

public final class InstagramActionClickListener implements View.OnClickListener {
    public final PhoneCastActivityInstagram activity;

    public InstagramActionClickListener(PhoneCastActivityInstagram phoneCastActivityInstagram) {
        this.activity = phoneCastActivityInstagram;
    }

    @Override
    public final void onClick(View view) {
        this.activity.performAction();
    }
}
