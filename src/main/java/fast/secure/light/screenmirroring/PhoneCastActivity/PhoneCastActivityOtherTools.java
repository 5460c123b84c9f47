/*
 * Grid of tool tiles, each wired with an inner listener class whose final field captures the
 * enclosing activity when the listener is created. Inside onClick, "this" is that listener, so
 * each app.listener action object built there receives the listener and can reach the screen
 * through its field. The status saver tile picks its action by API level: from 30 up it passes
 * WhatsappMenuAction, below 30 it wraps an intent for PhoneCastActivityWhatsapp in
 * IntentClickAction. System back finishes the activity from the interstitial callback.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.FlashLightLaunchAction;
import app.listener.WhatsappDirectLaunchAction;
import app.listener.VideoDownloaderLaunchAction;
import app.listener.WhatsappMenuAction;
import app.listener.IntentClickAction;
import app.media.util.UiHelper;

/**
 * Grid of tool tiles. Each tile bounces and then passes its launch action to showInterstitial as the
 * callback, so the tool opens after the ad.
 */
public class PhoneCastActivityOtherTools extends PhoneCastActivityBase {

    /** A tile's click listener; its launch action starts the tool from activity. */
    public abstract class TileClickListener implements View.OnClickListener {
        /**
         * Set from the enclosing instance at construction, so it refers to the activity that
         * created the listener.
         */
        public final PhoneCastActivityOtherTools activity = PhoneCastActivityOtherTools.this;
    }
    /**
     * These three add no members; each gives its tile's listener a type of its own.
     */
    public abstract class FlashLightClickListener extends TileClickListener {}
    public abstract class WhatsappDirectClickListener extends TileClickListener {}
    public abstract class VideoDownloaderClickListener extends TileClickListener {}
    /** The status saver tile's listener; its actions start the screen from owner. */
    public abstract class StatusSaverClickListener implements View.OnClickListener {
        /**
         * Same capture as TileClickListener under another name, outside that class hierarchy.
         */
        public final PhoneCastActivityOtherTools owner = PhoneCastActivityOtherTools.this;
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityOtherTools.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_other_tools);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        // The icon calls onBackPressed, so it shares the interstitial path with system back.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityOtherTools.this.onBackPressed();
            }
        });
        // The extra button is shown and wired only when qurekaEnabled equals 1.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityOtherTools.this);
                }
            });
        }
        // The bounce animation starts before showInterstitial, so it runs even while the ad is loading.
        findViewById(R.id.llFlash).setOnClickListener(new FlashLightClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.animateBounce(view);
                // "this" is the anonymous listener, not the activity, so FlashLightLaunchAction
                // receives the listener itself.
                AdManager.getInstance(PhoneCastActivityOtherTools.this).showInterstitial(PhoneCastActivityOtherTools.this, new FlashLightLaunchAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.llWhatsapp).setOnClickListener(new WhatsappDirectClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.animateBounce(view);
                AdManager.getInstance(PhoneCastActivityOtherTools.this).showInterstitial(PhoneCastActivityOtherTools.this, new WhatsappDirectLaunchAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.ivVideoDownloader).setOnClickListener(new VideoDownloaderClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.animateBounce(view);
                AdManager.getInstance(PhoneCastActivityOtherTools.this).showInterstitial(PhoneCastActivityOtherTools.this, new VideoDownloaderLaunchAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.ivStatusSaver).setOnClickListener(new StatusSaverClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.animateBounce(view);
                if (Build.VERSION.SDK_INT >= 30) {
                    AdManager.getInstance(PhoneCastActivityOtherTools.this).showInterstitial(PhoneCastActivityOtherTools.this, new WhatsappMenuAction(this), "", AdManager.AD_TYPE_ACTION);
                    // Returning here keeps the pre-30 branch from also running and requesting a
                    // second interstitial.
                    return;
                }
                // Built before the ad call and handed to IntentClickAction, which receives both
                // the listener and this intent.
                final Intent intent = new Intent(PhoneCastActivityOtherTools.this, PhoneCastActivityWhatsapp.class);
                AdManager.getInstance(PhoneCastActivityOtherTools.this).showInterstitial(PhoneCastActivityOtherTools.this, new IntentClickAction(this, intent), "", AdManager.AD_TYPE_ACTION);
            }
        });
    }
}
