/*
 * Ad-manager callback that, when completed, starts the video downloader screen from the activity
 * held by the tools-screen click listener that created it.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoDownloader;

public final class VideoDownloaderLaunchAction implements AdManager.AdCallback {
    public final PhoneCastActivityOtherTools.VideoDownloaderClickListener owner;

    @Override
    public final void onComplete() {
        PhoneCastActivityOtherTools.VideoDownloaderClickListener listener = this.owner;
        // The owner's activity is both the Intent's context and the component that starts the new
        // screen.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityVideoDownloader.class));
    }

    public VideoDownloaderLaunchAction(PhoneCastActivityOtherTools.VideoDownloaderClickListener owner) {
        super();
        this.owner = owner;
    }
}
