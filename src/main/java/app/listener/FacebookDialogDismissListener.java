/*
 * Dialog button listener that cancels the dialog it is attached to, whichever button was pressed.
 */
package app.listener;

import android.content.DialogInterface;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;

public final class FacebookDialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * The listener keeps no state, so this one shared instance can serve any dialog.
     */
    public static final FacebookDialogDismissListener INSTANCE = new FacebookDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = PhoneCastActivityFacebook.mode;
        dialogInterface.cancel();
    }
}
