/*
 * Dialog button listener that opens a second dialog asking for media access. Allow closes that
 * dialog and requests WRITE_EXTERNAL_STORAGE with request code 1. Deny finishes the home activity.
 * Because the dialog cannot be cancelled, the user has to pick one of the two buttons.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

public class HomePermissionDialogListener implements DialogInterface.OnClickListener {
    public final PhoneCastHomeActivity activity;

    public HomePermissionDialogListener(PhoneCastHomeActivity phoneCastHomeActivity) {
        this.activity = phoneCastHomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage("You need to allow permission for access media and cast files")
                .setCancelable(false)
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        // Request code 1 identifies this request when the result reaches the
                        // activity's permission callback.
                        ActivityCompat.requestPermissions(HomePermissionDialogListener.this.activity,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                })
                .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Denying closes the home activity outright rather than just the dialog.
                        HomePermissionDialogListener.this.activity.finish();
                    }
                });
        AlertDialog create = builder.create();
        create.show();
        // Cancelable is false on the created dialog as well as on the builder, so the back key and
        // touches outside the dialog do not dismiss it.
        create.setCancelable(false);
    }
}
