/*
 * Click handler that saves one WhatsApp status into the adapter's save folder. It copies the file
 * with Commons IO and renames the copy. It then asks the media scanner to index the renamed file
 * with an image or video MIME type and shows the saved path in a toast.
 */
package app.adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastModels.WhatsappStatusModel;
import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class WhatsappSaveListener implements View.OnClickListener {
    public final WhatsappStatusAdapter owner;
    public final WhatsappStatusModel model;

    @Override
    public void onClick(View view) {
        // Folders are created first so the copy target exists.
        AppInitializer.createFolders();
        String uri = this.model.getPath();
        // Takes the text after the last slash, so "/a/b/name.jpg" gives "name.jpg"; a path with no
        // slash keeps the whole string.
        String substring = uri.substring(uri.lastIndexOf("/") + 1);
        File file = new File(uri);
        File file2 = new File(this.owner.folderPath);
        try {
            // A failed copy is logged and reported; the rename, scan and toast below are skipped.
            FileUtils.copyFileToDirectory(file, file2);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.owner.activity, "Save failed: " + substring, Toast.LENGTH_LONG).show();
            return;
        }
        // The saved copy is renamed without the first 12 characters of its name
        String substring2 = substring.substring(12);
        // This path depends on folderPath ending in a slash, which the adapter's field supplies.
        File file3 = new File(this.owner.folderPath + substring2);
        // Both the old and new names resolve inside folderPath, so the renamed copy stays in the
        // save folder.
        new File(this.owner.folderPath, substring).renameTo(new File(this.owner.folderPath, substring2));
        String str = "image/*";
        // The MIME type depends on the model's uri ending in ".mp4"; anything else is scanned as
        // an image.
        if (this.model.getUri().toString().endsWith(".mp4")) {
            str = "video/*";
        }
        // Both scanner callbacks are empty, so the scan result is not used.
        MediaScannerConnection.scanFile(this.owner.activity, new String[]{file3.getAbsolutePath()}, new String[]{str}, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onScanCompleted(String str, Uri uri) {
            }

            @Override
            public void onMediaScannerConnected() {
            }
        });
        Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.saved_to) + this.owner.folderPath + substring2, Toast.LENGTH_LONG).show();
    }

    public WhatsappSaveListener(WhatsappStatusAdapter whatsappStatusAdapter, WhatsappStatusModel whatsappStatusModel) {
        this.owner = whatsappStatusAdapter;
        this.model = whatsappStatusModel;
    }
}
