/*
 * Asks the user to confirm deleting the file shown in the full-view downloader screen. On yes, it
 * deletes the file from storage and then removes it from the screen's list.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;
import fast.secure.light.screenmirroring.R;

public class DeleteFileClickListener implements View.OnClickListener {
    public final PhoneCastActivityFullViewDownloader downloader;


    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(downloader.activity);
        builder.setPositiveButton(downloader.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is read when Yes is pressed, not when the dialog opened. The entry
                // is removed only if File.delete returns true, so a failed delete leaves both the
                // file and the list as they were.
                if (downloader.imageFiles.get(downloader.position).delete()) {
                    downloader.removeImage(downloader.position);
                }
            }
        });
        builder.setNegativeButton(downloader.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No only closes the dialog and nothing is deleted.
                dialog.cancel();
            }

        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(downloader.getResources().getString(R.string.do_u_want_to_dlt));
        alertDialog.show();
    }


    public DeleteFileClickListener(PhoneCastActivityFullViewDownloader downloader) {
        super();
        this.downloader = downloader;
    }
}
