/*
 * Ad-completion callback that opens PhoneCastVideoPlayerActivity for one adapter item. The item's
 * path is passed in the "PathVideo" extra.
 */
package app.cast.gallery;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastVideoPlayerActivity;

public final class OpenVideoPlayerCallback implements AdManager.AdCallback {
    public final ImagePagerAdapter adapter;
    public final int position;

    public OpenVideoPlayerCallback(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onComplete() {
        // The position is resolved only when onComplete runs, so aryImages must still contain that
        // index at that time.
        adapter.activity.startActivity(new Intent(adapter.activity, PhoneCastVideoPlayerActivity.class).putExtra("PathVideo", adapter.aryImages.get(position).path));
    }
}
