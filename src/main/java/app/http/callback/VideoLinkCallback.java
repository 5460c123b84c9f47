/*
 * Base for site lookups: a subclass supplies parseResponse, which turns the answer into a video
 * address, and the shared paths below follow. Success closes the progress dialog and starts
 * AppInitializer.downloadFile into the site's folder under fileName. An error closes the dialog
 * and shows a toast with the site and the exception's message.
 */
package app.http.callback;

import android.app.Activity;

import app.media.util.AppInitializer;

import okhttp3.Call;

/**
 * A site's answer that names a video: parseResponse finds the video's address, which is then
 * downloaded into the site's folder; when the answer names none, the screen says so. Either way
 * the progress dialog closes.
 */
public abstract class VideoLinkCallback extends ResultCallback<String> {
    public final Activity activity;
    public final String site;
    public final String fileName;

    /** site is also the name of the site's folder under "Phone Connect To TV". */
    public VideoLinkCallback(Activity activity, String site, String fileName) {
        this.activity = activity;
        this.site = site;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(String videoUrl, int requestCode) {
        // The dialog is closed before the download starts, because downloadFile shows none of its
        // own.
        AppInitializer.release();
        AppInitializer.downloadFile(videoUrl, "/Phone Connect To TV/" + site + "/", activity, fileName);
    }

    @Override
    public void onError(Call request, Exception e, int requestCode) {
        AppInitializer.release();
        AppInitializer.showMessage(activity, site + " gave no video for this link: " + e.getMessage());
    }
}
