/*
 * Click handler for the login control: it reads the stored isFbLogin flag and either starts the
 * login screen or asks the user to confirm logging out.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.media.util.PrefsManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFBLogin;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;
import fast.secure.light.screenmirroring.R;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final PhoneCastActivityFacebook facebook;

    public FacebookLoginClickListener(PhoneCastActivityFacebook facebook) {
        this.facebook = facebook;
    }

    @Override
    public final void onClick(View view) {
        PhoneCastActivityFacebook host = this.facebook;
        // A missing flag reads as false, so a first-time user goes to PhoneCastActivityFBLogin,
        // started for a result with request code 100.
        if (!Boolean.valueOf(PrefsManager.getInstance(host.activity).prefs.getBoolean("isFbLogin", false)).booleanValue()) {
            host.startActivityForResult(new Intent(host.activity, PhoneCastActivityFBLogin.class), 100);
        } else {
            // Already logged in: the dialog's positive button runs FacebookLogoutDialogListener,
            // which clears the stored login, while the negative button uses the shared dismiss
            // listener.
            AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
            builder.setPositiveButton(host.getResources().getString(R.string.yes), new FacebookLogoutDialogListener(host));
            builder.setNegativeButton(host.getResources().getString(R.string.cancel), FacebookDialogDismissListener.INSTANCE);
            AlertDialog alertDialog = builder.create();
            alertDialog.setTitle(host.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
            alertDialog.show();
        }
    }
}
