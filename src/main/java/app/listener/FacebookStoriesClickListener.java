/*
 * Click listener that forwards a tap to the view stories button with performClick, so this control
 * runs whatever handler that button has attached.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;

public final class FacebookStoriesClickListener implements View.OnClickListener {
    public final PhoneCastActivityFacebook facebook;

    public FacebookStoriesClickListener(PhoneCastActivityFacebook facebook) {
        this.facebook = facebook;
    }

    @Override
    public final void onClick(View view) {
        this.facebook.binding.viewStoriesButton.performClick();
    }
}
