package app.listener;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class DeleteFileDialogListener implements DialogInterface.OnClickListener {
    public final PhoneCastActivityFullView activity;
    public final String path;

    public DeleteFileDialogListener(PhoneCastActivityFullView phoneCastActivityFullView, String str) {
        this.activity = phoneCastActivityFullView;
        this.path = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhoneCastActivityFullView activity = this.activity;
        String str = this.path;
        Objects.requireNonNull(activity);
        File file = new File(str);
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, (String[]) null, new MediaScanCompletedListener(activity));
        Uri uri = null;
        ArrayList<Uri> arrayList = new ArrayList<>();
        String absolutePath = file.getAbsolutePath();
        // Looks up the image row whose _data column equals the file path. Only the first match is
        // used.
        Cursor query = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, (String) null);
        // If no row matches, uri stays null and the file is deleted directly as below API 30.
        if (query != null && query.moveToFirst()) {
            int id = query.getInt(query.getColumnIndex("_id"));
            query.close();
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else if (query != null) {
            query.close();
        }
        arrayList.add(uri);
        // On API 30 and later the system asks the user to confirm the delete of an indexed image,
        // with request code 1020. Nothing is deleted here and the activity stays open.
        if (Build.VERSION.SDK_INT >= 30 && uri != null) {
            PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(activity.getContentResolver(), arrayList);
            try {
                activity.startIntentSenderForResult(createDeleteRequest.getIntentSender(), 1020, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            dialogInterface.dismiss();
            return;
        }
        // Otherwise the file is deleted directly; if that fails, the image stays on screen.
        if (file.exists() && !file.delete()) {
            dialogInterface.dismiss();
            return;
        }
        // get throws if the pager's current index is past the end of imageRefs.
        PhoneCastActivityFullView.resultPath = UiHelper.imageRefs.get(activity.pager.getCurrentItem()).url;
        dialogInterface.dismiss();
        activity.finish();
        PhoneCastActivityFullView.deleted = true;
    }
}
