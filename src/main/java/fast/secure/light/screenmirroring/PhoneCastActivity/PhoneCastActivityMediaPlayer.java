/*
 * The back arrow and system back both go through onBackPressed, which finishes only when the
 * back-press interstitial completes. Each tile's listener is a TileClickListener subclass: onClick
 * shows an action interstitial and passes in the AdCallback built by its action(), so opening the
 * tile's screen is left to that callback. The native and native-banner slots are filled once in
 * onCreate.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.MediaPlayerAudioAction;
import app.listener.MediaPlayerGalleryAction;
import app.listener.MediaPlayerOtherMediaAction;
import app.listener.MediaPlayerVideoAction;

/**
 * Media player hub: four tiles (videos, audio, gallery, other media), each opening its screen
 * through its MediaPlayer*Action after an action ad.
 */
public class PhoneCastActivityMediaPlayer extends PhoneCastActivityBase {

    @Override
    public void onBackPressed() {
        // finish waits for the callback, so the screen stays open while the ad is shown.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMediaPlayer.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_media_player);
        // Filled once per creation; nothing in this class reloads them.
        AdManager.getInstance(this).showNativeAd(findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner(findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityMediaPlayer.this.onBackPressed();
            }
        });
        findViewById(R.id.llVideo).setOnClickListener(new VideoClickListener());
        findViewById(R.id.llAudio).setOnClickListener(new AudioClickListener());
        findViewById(R.id.llGallery).setOnClickListener(new GalleryClickListener());
        findViewById(R.id.llOtherMedia).setOnClickListener(new OtherMediaClickListener());
    }

    /** Click listener of a tile; activity is the screen it starts from, action opens the tile's screen. */
    public abstract class TileClickListener implements View.OnClickListener {
        /**
         * Bound to the enclosing activity when the listener is created, which works because the
         * listeners are inner classes.
         */
        public final Activity activity = PhoneCastActivityMediaPlayer.this;

        /**
         * Called on every click, so each tap gets a new callback object.
         */
        abstract AdManager.AdCallback action();

        @Override
        public void onClick(View view) {
            AdManager.getInstance(activity).showInterstitial(activity, action(), "", AdManager.AD_TYPE_ACTION);
        }
    }

    public class VideoClickListener extends TileClickListener {
        @Override
        AdManager.AdCallback action() {
            // Passes the listener itself, which gives the action access to activity.
            return new MediaPlayerVideoAction(this);
        }
    }

    public class AudioClickListener extends TileClickListener {
        @Override
        AdManager.AdCallback action() {
            return new MediaPlayerAudioAction(this);
        }
    }

    public class GalleryClickListener extends TileClickListener {
        @Override
        AdManager.AdCallback action() {
            return new MediaPlayerGalleryAction(this);
        }
    }

    public class OtherMediaClickListener extends TileClickListener {
        @Override
        AdManager.AdCallback action() {
            return new MediaPlayerOtherMediaAction(this);
        }
    }
}
