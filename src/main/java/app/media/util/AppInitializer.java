/*
 * Static helpers shared by the downloader screens; initialize, or its alias init, must run first.
 * It builds the folder paths under external storage, stores them in saveFolder and DownloadDirs,
 * and creates the folders. One ProgressDialog lives in a static field: showProgress and its
 * aliases replace any open dialog, and release closes it, so at most one shows. downloadFile
 * streams a URL into a file through RequestManager and reports by toast. share builds a
 * FileProvider uri and a send intent for openVideo, openImage and openMedia.
 */
package app.media.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.http.callback.ResultCallback;
import app.http.request.RequestManager;

import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * The app's folders on the device's storage (saved WhatsApp statuses, each site's downloads), and
 * the downloader's shared helpers: messages, the progress dialog, downloads through
 * RequestManager's client, and handing a downloaded file to other apps.
 */
public class AppInitializer {

    /** The folder that saved statuses are copied into. */
    public static String saveFolder;
    /**
     * The one dialog shown, or null; release sets it back to null, so a second release does
     * nothing.
     */
    public static ProgressDialog progressDialog;

    /** Points the folders at the device's storage and creates them. */
    public static void initialize() {
        // The File is turned into its path string, which has no trailing slash, so the result
        // reads "<storage>/Phone Connect To TV/".
        String root = Environment.getExternalStorageDirectory() + "/Phone Connect To TV/";
        saveFolder = root + "WhatsApp";
        // whatsappDir names the same folder as saveFolder.
        DownloadDirs.whatsappDir = new File(saveFolder);
        DownloadDirs.instagramDir = new File(root + "Insta");
        DownloadDirs.facebookDir = new File(root + "Facebook");
        DownloadDirs.tikTokDir = new File(root + "TikTok");
        DownloadDirs.twitterDir = new File(root + "Twitter");
        DownloadDirs.shareChatDir = new File(root + "ShareChat");
        // Runs on every initialize call; mkdirs on a folder that already exists just returns
        // false.
        createFolders();
    }

    /** The same set-up as initialize(), under the name the downloader screens call. */
    public static void init() {
        initialize();
    }

    public static void createFolders() {
        // Needs initialize to have set saveFolder and DownloadDirs first; with them still null,
        // this line throws.
        new File(saveFolder).mkdirs();
        // The results of mkdirs are ignored, so a folder that already exists and one that could
        // not be made are passed over alike.
        for (File dir : new File[]{DownloadDirs.instagramDir, DownloadDirs.facebookDir, DownloadDirs.tikTokDir, DownloadDirs.twitterDir, DownloadDirs.shareChatDir}) {
            dir.mkdirs();
        }
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Alias of showMessage; both show a short toast.
     */
    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    /** Shows the one progress dialog until release(); a dialog still showing is closed first. */
    public static void showProgress(Context context) {
        // Closing the previous dialog first means the single static reference never loses track of
        // a dialog that is still showing.
        release();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        // The dialog cannot be cancelled, so only release closes it and every path that shows it
        // has to end in release.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void showLoading(Context context) {
        showProgress(context);
    }

    /**
     * This overload only shows the progress dialog; the folders are set up by the no-argument
     * initialize.
     */
    public static void initialize(Activity activity) {
        showProgress(activity);
    }

    /**
     * Does nothing when no dialog is held, so callers may call it on every exit path.
     */
    public static void release() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Downloads url through RequestManager's client into <external storage><relativeDir><fileName>
     * and tells where it was saved, or that it failed.
     */
    public static void downloadFile(String url, String relativeDir, final Activity activity, final String fileName) {
        // relativeDir must begin and end with a slash: "/Phone Connect To TV/TikTok/" with
        // fileName "a.mp4" gives <storage>/Phone Connect To TV/TikTok/a.mp4.
        final File file = new File(Environment.getExternalStorageDirectory() + relativeDir + fileName);
        // Creates the folder here in case initialize has not made it.
        file.getParentFile().mkdirs();
        // Sent through RequestManager's shared client with request id 0; parseResponse writes the
        // body, then onSuccess or onError reports.
        RequestManager.getInstance().execute(new Request.Builder().url(url).build(), new ResultCallback<File>() {
            @Override
            public File parseResponse(Response response, int requestCode) {
                // try-with-resources closes the file sink even when the write fails partway.
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                } catch (IOException e) {
                    // Wrapped in an unchecked exception because this override declares no checked
                    // exceptions.
                    throw new UncheckedIOException(e);
                }
                return file;
            }

            @Override
            public void onSuccess(File saved, int requestCode) {
                // saved is the file that parseResponse returned, so the toast shows its full path.
                showMessage(activity, activity.getString(R.string.saved_to) + saved.getPath());
            }

            @Override
            public void onError(Call request, Exception e, int requestCode) {
                // Deletes any part of the file already written, so a failed download leaves no
                // partial file behind.
                file.delete();
                showMessage(activity, "Download failed: " + fileName);
            }
        }, 0);
    }

    /** Offers a downloaded video to the apps that take one. */
    public static void openVideo(Activity activity, String path) {
        share(activity, path, "video/*", null);
    }

    /** Offers a downloaded image to the apps that take one. */
    public static void openImage(Activity activity, String path) {
        share(activity, path, "image/*", null);
    }

    /** Hands a downloaded video or image to WhatsApp. */
    public static void openMedia(Activity activity, String path, boolean isMp4) {
        share(activity, path, isMp4 ? "video/*" : "image/*", "com.whatsapp");
    }

    /**
     * A null toPackage gives a chooser over every matching app; a package name sends the intent
     * straight to that app.
     */
    private static void share(Activity activity, String path, String type, String toPackage) {
        // The authority is the package name plus ".fileprovider", so the manifest's provider must
        // declare that authority and cover the download folders, or getUriForFile throws
        // IllegalArgumentException.
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type).setPackage(toPackage).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)));
        try {
            activity.startActivity(toPackage == null ? Intent.createChooser(intent, "Share") : intent);
        } catch (ActivityNotFoundException e) {
            // Catching ActivityNotFoundException turns a missing target app into a toast instead
            // of a crash.
            showMessage(activity, "WhatsApp is not installed");
        }
    }
}
