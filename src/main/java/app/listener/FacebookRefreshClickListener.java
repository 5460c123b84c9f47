/*
 * Click listener that ignores which view was tapped and asks the host activity to reload its
 * stories through refreshStories on every tap.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;

public final class FacebookRefreshClickListener implements View.OnClickListener {
    public final PhoneCastActivityFacebook facebook;

    public FacebookRefreshClickListener(PhoneCastActivityFacebook facebook) {
        this.facebook = facebook;
    }

    @Override
    public final void onClick(View view) {
        this.facebook.refreshStories();
    }
}
