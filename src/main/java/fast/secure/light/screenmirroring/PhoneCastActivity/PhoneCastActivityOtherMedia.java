/*
 * Screen of six web tiles, each opening PhoneCastSearchActivity with a fixed start address in the
 * "URL" extra. Every tile click shows an interstitial of type AD_TYPE_ACTION and starts the
 * prepared intent from its onComplete callback, while system back and the back icon use
 * backPressAd and finish instead. The nested Tile classes carry only a public reference back to
 * this screen.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.media.util.UiHelper;

public class PhoneCastActivityOtherMedia extends PhoneCastActivityBase {

    /**
     * The screen finishes only from onComplete, so back waits for the ad callback.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityOtherMedia.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_activity_other_media);
        // The native ad and native banner are requested before any listener is set, into ad_native
        // and ad_native_banner.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        // The icon calls onBackPressed, so it shares the interstitial path with system back.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityOtherMedia.this.onBackPressed();
            }
        });
        // The extra button is made visible and wired only when qurekaEnabled is 1. Otherwise it
        // keeps whatever the layout gives it.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityOtherMedia.this);
                }
            });
        }
        // The intent is final so the anonymous callback can capture it. It is built before showInterstitial
        // and started only once the ad finishes.
        findViewById(R.id.llFacebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tiles differ only in this URL string; the "URL" extra is the only data the
                // search screen receives from here.
                final Intent intent = new Intent(PhoneCastActivityOtherMedia.this, PhoneCastSearchActivity.class);
                intent.putExtra("URL", "https://www.facebook.com/");
                // AD_TYPE_ACTION is passed for forward navigation, whereas leaving the screen
                // passes backPressAd.
                AdManager.getInstance(PhoneCastActivityOtherMedia.this).showInterstitial(PhoneCastActivityOtherMedia.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        PhoneCastActivityOtherMedia.this.startActivity(intent);
                    }
                }, "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.llInstagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(PhoneCastActivityOtherMedia.this, PhoneCastSearchActivity.class);
                intent.putExtra("URL", "https://www.instagram.com/");
                AdManager.getInstance(PhoneCastActivityOtherMedia.this).showInterstitial(PhoneCastActivityOtherMedia.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        PhoneCastActivityOtherMedia.this.startActivity(intent);
                    }
                }, "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.llWhatsApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(PhoneCastActivityOtherMedia.this, PhoneCastSearchActivity.class);
                // The address is passed exactly as written, letter case included.
                intent.putExtra("URL", "https://web.whatsApp.com/");
                AdManager.getInstance(PhoneCastActivityOtherMedia.this).showInterstitial(PhoneCastActivityOtherMedia.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        PhoneCastActivityOtherMedia.this.startActivity(intent);
                    }
                }, "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.llTwitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(PhoneCastActivityOtherMedia.this, PhoneCastSearchActivity.class);
                intent.putExtra("URL", "https://www.twitter.com/");
                AdManager.getInstance(PhoneCastActivityOtherMedia.this).showInterstitial(PhoneCastActivityOtherMedia.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        PhoneCastActivityOtherMedia.this.startActivity(intent);
                    }
                }, "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.llSharechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(PhoneCastActivityOtherMedia.this, PhoneCastSearchActivity.class);
                intent.putExtra("URL", "https://www.sharechat.com/");
                AdManager.getInstance(PhoneCastActivityOtherMedia.this).showInterstitial(PhoneCastActivityOtherMedia.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        PhoneCastActivityOtherMedia.this.startActivity(intent);
                    }
                }, "", AdManager.AD_TYPE_ACTION);
            }
        });
        // Same pattern as the other tiles: the intent starts only inside onComplete.
        findViewById(R.id.llYoutube).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built the same way as the other tiles, with only the URL changed.
                final Intent intent = new Intent(PhoneCastActivityOtherMedia.this, PhoneCastSearchActivity.class);
                intent.putExtra("URL", "https://www.youtube.com/");
                AdManager.getInstance(PhoneCastActivityOtherMedia.this).showInterstitial(PhoneCastActivityOtherMedia.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        PhoneCastActivityOtherMedia.this.startActivity(intent);
                    }
                }, "", AdManager.AD_TYPE_ACTION);
            }
        });
    }

    /**
     * The screen as the named tile actions (app.listener.OtherMedia*Action) reach it; the tiles
     * above use their inline callbacks.
     */
    public static class Tile {
        /**
         * Starts null; nothing in this file assigns it.
         */
        public PhoneCastActivityOtherMedia activity;
    }

    /**
     * Adds nothing to Tile; the same holds for each subclass below.
     */
    public static class MediaClickListenerF extends Tile {
    }

    public static class MediaClickListenerG extends Tile {
    }

    public static class MediaClickListenerH extends Tile {
    }

    public static class OpenItem extends Tile {
    }

    public static class ShareItem extends Tile {
    }

    public static class ViewItem extends Tile {
    }
}
