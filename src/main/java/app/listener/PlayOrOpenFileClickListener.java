/*
 * Opens the file at the downloader's current pager position through one shared opener, with a flag
 * that says whether the file counts as video.
 */
package app.listener;

import android.view.View;

import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;

public class PlayOrOpenFileClickListener implements View.OnClickListener {
    public final PhoneCastActivityFullViewDownloader downloader;


    @Override
    public void onClick(View v) {
        boolean isMp4 = false;
        PhoneCastActivityFullViewDownloader activity;
        String filePath;
        // The flag is true when the name contains ".mp4" anywhere; for example, "a.mp4" gives true
        // and "a.jpg" gives false. Both branches take the path the same way.
        if(this.downloader.imageFiles.get(this.downloader.position).getName().contains(".mp4")) {
            isMp4 = true;
            activity = this.downloader.activity;
            filePath = this.downloader.imageFiles.get(this.downloader.position).getPath();
        }
        else {
            activity = this.downloader.activity;
            filePath = this.downloader.imageFiles.get(this.downloader.position).getPath();
        }

        AppInitializer.openMedia(activity, filePath, isMp4);
    }

    public PlayOrOpenFileClickListener(PhoneCastActivityFullViewDownloader downloader) {
        super();
        this.downloader = downloader;
    }
}
