package app.cast.gallery;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastVideoPlayerActivity;

public final class OpenVideoPlayerCallback implements AdManager.AdCallback {
    public final ImagePagerAdapter adapter;

    public OpenVideoPlayerCallback(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onComplete() {
        adapter.activity.startActivity(new Intent(adapter.activity, PhoneCastVideoPlayerActivity.class));
    }
}
