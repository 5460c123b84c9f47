/*
 * Click handler for the Instagram login toggle. If the stored IsInstaLogin flag is false, it opens
 * the login screen for a result with code 100. If the flag is true, it asks for confirmation
 * before logging out. Confirming clears the flag and blanks the Cookies, csrf, session_id and
 * user_id preferences. It then reads the flag again and updates the switch and layouts to match.
 * Every preference access goes through PrefsManager.getInstance with the activity's context.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.media.util.PrefsManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityLogin;
import fast.secure.light.screenmirroring.R;

public class InstagramLogoutClickListener implements View.OnClickListener {
    public final PhoneCastActivityInstagram activity;

    public InstagramLogoutClickListener(PhoneCastActivityInstagram phoneCastActivityInstagram) {
        this.activity = phoneCastActivityInstagram;
    }

    @Override
    public void onClick(View view) {
        // The default of false means a missing key is treated as logged out, so a first run goes
        // to the login screen.
        if (!Boolean.valueOf(
                PrefsManager.getInstance(this.activity.context).prefs.getBoolean("IsInstaLogin", false)).booleanValue()) {
            Intent intent = new Intent(this.activity.context, PhoneCastActivityLogin.class);
            // Code 100 matches the request code used by the separate login click listener.
            this.activity.startActivityForResult(intent, 100);
            return;
        }
        // The confirmation dialog is only built when the user is logged in.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
        builder.setPositiveButton(this.activity.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The login flag is cleared first; the session values below are then each
                        // overwritten with an empty string.
                        PrefsManager
                                .getInstance(InstagramLogoutClickListener.this.activity.context)
                                .saveFlag("IsInstaLogin", Boolean.FALSE);
                        PrefsManager
                                .getInstance(InstagramLogoutClickListener.this.activity.context)
                                .prefs.edit()
                                .putString("Cookies", "")
                                .apply();
                        PrefsManager
                                .getInstance(InstagramLogoutClickListener.this.activity.context)
                                .prefs.edit()
                                .putString("csrf", "")
                                .apply();
                        PrefsManager
                                .getInstance(InstagramLogoutClickListener.this.activity.context)
                                .prefs.edit()
                                .putString("session_id", "")
                                .apply();
                        PrefsManager
                                .getInstance(InstagramLogoutClickListener.this.activity.context)
                                .prefs.edit()
                                .putString("user_id", "")
                                .apply();
                        // The flag is read back instead of assumed false, so the UI follows
                        // whatever saveFlag actually stored.
                        if (Boolean.valueOf(
                                PrefsManager
                                        .getInstance(InstagramLogoutClickListener.this.activity.context)
                                        .prefs
                                        .getBoolean("IsInstaLogin", false)).booleanValue()) {
                            // The switch stays checked only when the flag still reads true after
                            // the save.
                            InstagramLogoutClickListener.this.activity.binding.loginSwitch.setChecked(true);
                        } else {
                            InstagramLogoutClickListener.this.activity.binding.loginSwitch.setChecked(false);
                            // 8 is View.GONE for both logged-in views, and the stories label is
                            // reset to its logged-out text.
                            InstagramLogoutClickListener.this.activity.binding.loggedInLayout.setVisibility(8);
                            InstagramLogoutClickListener.this.activity.binding.loggedInHeader.setVisibility(8);
                            InstagramLogoutClickListener.this.activity.binding.storiesLabel
                                    .setText(
                                            InstagramLogoutClickListener.this.activity.context
                                                    .getResources()
                                                    .getText(R.string.view_stories));
                            // 0 is View.VISIBLE, which shows the logged-out layout in place of the
                            // hidden logged-in views.
                            InstagramLogoutClickListener.this.activity.binding.loggedOutLayout.setVisibility(0);
                        }
                        // The dialog is closed only after the preferences and views have been
                        // updated.
                        dialogInterface.cancel();
                    }
                });
        builder.setNegativeButton(this.activity.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel closes the dialog and leaves every preference and view unchanged.
                        dialogInterface.cancel();
                    }
                });
        AlertDialog create = builder.create();
        // The title is set on the built dialog before it is shown.
        create.setTitle(this.activity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
        create.show();
    }
}
