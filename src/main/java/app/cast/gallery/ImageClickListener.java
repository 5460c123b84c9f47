/*
 * Tap handler for a preview page. It looks for the play icon inside the tapped view's parent. Only
 * when that icon is visible does it show the action interstitial with OpenVideoPlayerCallback,
 * which carries this page's position.
 */
package app.cast.gallery;

import android.view.View;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

/**
 * A tap on a preview page: a video page (one showing the player icon) opens the video player
 * once the interstitial is over; an image page stays as it is.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImagePagerAdapter adapter;
    public final int position;

    public ImageClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The icon is looked up from the parent, so the tapped view must sit directly inside the
        // page that holds iconplayer.
        if (((View) view.getParent()).findViewById(R.id.iconplayer).getVisibility() == View.VISIBLE) {
            AdManager.getInstance(adapter.activity).showInterstitial(adapter.activity, new OpenVideoPlayerCallback(adapter, position), "", AdManager.AD_TYPE_ACTION);
        }
    }
}
