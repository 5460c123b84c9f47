/*
 * View click handler that closes the dialog it was built with. The constructor takes an activity
 * argument but does not keep it.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(PhoneCastActivityFullView phoneCastActivityFullView, Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
