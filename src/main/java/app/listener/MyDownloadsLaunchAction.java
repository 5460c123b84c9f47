/*
 * Ad-manager callback that, when completed, starts the my-downloads home screen from the activity
 * held by the video downloader's click listener that created it.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMyDownloadsHome;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoDownloader;

public final class MyDownloadsLaunchAction implements AdManager.AdCallback {
    public final PhoneCastActivityVideoDownloader.MyDownloadsClickListener owner;

    @Override
    public final void onComplete() {
        PhoneCastActivityVideoDownloader.MyDownloadsClickListener listener = this.owner;
        // The owner's activity is both the Intent's context and the component that starts the new
        // screen.
        listener.activity.startActivity(new Intent(listener.activity, PhoneCastActivityMyDownloadsHome.class));
    }

    public MyDownloadsLaunchAction(PhoneCastActivityVideoDownloader.MyDownloadsClickListener owner) {
        super();
        this.owner = owner;
    }
}
