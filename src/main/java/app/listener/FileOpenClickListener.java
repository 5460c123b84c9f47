/*
 * Opens the file at the downloader's current pager position in an outside viewer, choosing the
 * video opener or the image opener from the file name.
 */
package app.listener;

import android.view.View;

import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;

public class FileOpenClickListener implements View.OnClickListener {
    public final PhoneCastActivityFullViewDownloader downloader;


    @Override
    public void onClick(View v) {
        // This is a substring test, so "clip.mp4.jpg" also goes to the video opener. The position
        // must be a valid index into imageFiles.
        if(this.downloader.imageFiles.get(this.downloader.position).getName().contains(".mp4")) {
            ("onClick: " + downloader.imageFiles.get(downloader.position) + "").toString();
            AppInitializer.openVideo(this.downloader.activity, this.downloader.imageFiles.get(downloader.position).getPath());
        }
        else {
            AppInitializer.openImage(this.downloader.activity, this.downloader.imageFiles.get(downloader.position).getPath());
        }
    }

    public FileOpenClickListener(PhoneCastActivityFullViewDownloader downloader) {
        super();
        this.downloader = downloader;
    }
}
