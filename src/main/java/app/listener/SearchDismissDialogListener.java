/*
 * Dialog button handler that dismisses the dialog whichever button was pressed; the constructor
 * ignores the search activity it receives.
 */
package app.listener;

import android.content.DialogInterface;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;

public class SearchDismissDialogListener implements DialogInterface.OnClickListener {
    public SearchDismissDialogListener(PhoneCastSearchActivity searchactivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
