/*
 * Positive-button handler of the logout dialog: it clears the stored login flag, key and cookies,
 * then syncs the login switch and stories views with the flag and closes the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import app.media.util.PrefsManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;
import fast.secure.light.screenmirroring.R;

public final class FacebookLogoutDialogListener implements DialogInterface.OnClickListener {
    public final PhoneCastActivityFacebook facebook;

    public FacebookLogoutDialogListener(PhoneCastActivityFacebook facebook) {
        this.facebook = facebook;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhoneCastActivityFacebook host = this.facebook;
        PrefsManager.getInstance(host.activity).saveFlag("isFbLogin", Boolean.valueOf(false));
        PrefsManager.getInstance(host.activity).prefs.edit().putString("fbKey", "").apply();
        PrefsManager.getInstance(host.activity).prefs.edit().putString("fbCookies", "").apply();
        // The flag is read back instead of assumed, so the switch shows whatever saveFlag actually
        // stored.
        if (Boolean.valueOf(PrefsManager.getInstance(host.activity).prefs.getBoolean("isFbLogin", false)).booleanValue()) {
            host.binding.loginSwitch.setChecked(true);
        } else {
            host.binding.loginSwitch.setChecked(false);
            // Logged out: the stories panel and list are set to GONE (8) and the view stories
            // button to VISIBLE (0), with its label reset.
            host.binding.storiesLayout.setVisibility(8);
            host.binding.storiesRecyclerView.setVisibility(8);
            host.binding.viewStoriesButton.setVisibility(0);
            host.binding.viewStoriesText.setText(host.activity.getResources().getText(R.string.view_stories));
        }
        dialogInterface.cancel();
    }
}
