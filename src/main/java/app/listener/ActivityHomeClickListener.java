/*
 * Click listener that ignores the tapped view and hands its home activity to
 * UiHelper.openInCustomTab, so one instance can serve any view.
 */
package app.listener;

import android.view.View;

import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

public class ActivityHomeClickListener implements View.OnClickListener {

    public final PhoneCastHomeActivity activity;

    public ActivityHomeClickListener(PhoneCastHomeActivity phoneCastHomeActivity) {
        this.activity = phoneCastHomeActivity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.openInCustomTab(activity);
    }
}
