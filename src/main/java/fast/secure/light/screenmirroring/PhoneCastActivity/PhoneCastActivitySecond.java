/*
 * Shows a menu of five tiles. Each tile bounces when tapped and then asks the ad manager for an
 * interstitial, handing it an action object from app.listener. Inside onClick, this is the
 * anonymous listener, not the activity, so each action object receives the listener, and the
 * listener base classes carry a reference back to this activity. The website tile works only when
 * ADS_SplashActivity.y is 1; otherwise it shows a toast.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.SecondMediaPlayerAction;
import app.listener.SecondHomeAction;
import app.listener.SecondOtherToolsAction;
import app.listener.SecondGuideAction;
import app.listener.CastToTvAction;
import app.media.util.UiHelper;

public class PhoneCastActivitySecond extends PhoneCastActivityBase {

    /** A tile's click listener; its action opens the tile's screen from this activity. */
    public abstract class TileClickListener implements View.OnClickListener {
        /**
         * Captures the enclosing activity when the listener is built, giving the action objects a
         * path back from the listener they are handed.
         */
        public final PhoneCastActivitySecond activity = PhoneCastActivitySecond.this;
    }

    /**
     * Does the same job as TileClickListener for the cast tile, but exposes the activity as owner.
     */
    public abstract class CastClickListener implements View.OnClickListener {
        public final PhoneCastActivitySecond owner = PhoneCastActivitySecond.this;
    }

    /**
     * Each of these four empty subclasses only names a tile and adds nothing beyond
     * TileClickListener.
     */
    public abstract class MediaPlayerClickListener extends TileClickListener {
    }

    public abstract class HomeClickListener extends TileClickListener {
    }

    public abstract class OtherToolsClickListener extends TileClickListener {
    }

    public abstract class GuideClickListener extends TileClickListener {
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the ad manager calls onComplete.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivitySecond.this.finish();
            }
        },"",AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_second);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivCastToTv).setOnClickListener(new CastClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                // Here this is the CastClickListener, so CastToTvAction gets the activity through
                // its owner field.
                AdManager.getInstance(PhoneCastActivitySecond.this).showInterstitial(PhoneCastActivitySecond.this, new CastToTvAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.ivMediaPlayer).setOnClickListener(new MediaPlayerClickListener() { 
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                // Like the other tiles, this passes the listener rather than the activity to its
                // action.
                AdManager.getInstance(PhoneCastActivitySecond.this).showInterstitial(PhoneCastActivitySecond.this, new SecondMediaPlayerAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.ivWebsiteCast).setOnClickListener(new HomeClickListener() { 
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                // Any value of y other than 1 leaves the tile showing only the toast, with no ad.
                if (ADS_SplashActivity.y == 1) {
                    AdManager.getInstance(PhoneCastActivitySecond.this).showInterstitial(PhoneCastActivitySecond.this, new SecondHomeAction(this), "", AdManager.AD_TYPE_ACTION);
                } else {
                    Toast.makeText(PhoneCastActivitySecond.this, "Coming Soon...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ivOtherTools).setOnClickListener(new OtherToolsClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                AdManager.getInstance(PhoneCastActivitySecond.this).showInterstitial(PhoneCastActivitySecond.this, new SecondOtherToolsAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.ivHowToUse).setOnClickListener(new GuideClickListener() { 
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                AdManager.getInstance(PhoneCastActivitySecond.this).showInterstitial(PhoneCastActivitySecond.this, new SecondGuideAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
    }
}
