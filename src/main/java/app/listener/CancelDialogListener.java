/*
 * Stateless dialog button handler: one shared static instance serves any dialog, because onClick
 * cancels only the dialog passed to it.
 */
package app.listener;

import android.content.DialogInterface;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int position = PhoneCastActivityFullView.currentPosition;
        dialogInterface.cancel();
    }
}
