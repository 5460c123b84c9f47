/*
 * Forwards a tap to the downloader activity's onBackPressed, so any view given this listener
 * behaves like the back button on that screen.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;

public final class BackPressClickListener implements View.OnClickListener {
    public final PhoneCastActivityFullViewDownloader downloader;


    @Override
    public final void onClick(View view) {
        this.downloader.onBackPressed();
    }

    public BackPressClickListener(PhoneCastActivityFullViewDownloader downloader) {
        super();
        this.downloader = downloader;
    }
}
