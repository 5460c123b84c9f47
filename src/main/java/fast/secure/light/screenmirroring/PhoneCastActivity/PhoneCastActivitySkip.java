/*
 * Entry screen with one Start control and an exit panel that Back opens and closes. Start plays a
 * bounce and hands an OpenSecondStartAction to the interstitial call, so the next screen opens
 * from the ad's callback. Back works as a toggle: one press fills the panel and shows it with
 * exactly one of its three cards, and the next press only hides it. exitLayout is the state shared
 * with the exit listeners, which close the panel through hideExit. Creating this screen finishes
 * the splash activity if a reference to it is still held.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdManager;

import app.listener.OpenSecondStartAction;
import app.listener.SkipExitClickListener;
import app.listener.SkipPromoExitClickListener;
import app.listener.SkipAdExitClickListener;
import app.listener.SkipPromoIconClickListener;
import app.listener.SkipPromoTextClickListener;
import app.media.util.UiHelper;

import fast.secure.light.screenmirroring.R;

/**
 * Start screen opened instead of the second start when the ad SDK's registration_flag is 1. Start
 * leads to the second start through an interstitial; Back toggles an exit panel holding, as on the
 * second start, a loaded native ad, else the promo card, else a plain exit card.
 */
public class PhoneCastActivitySkip extends PhoneCastActivityBase {
    public LinearLayout exitLayout;

    /** Closes the exit panel; each exit button calls it first. */
    public static void hideExit(PhoneCastActivitySkip skip) {
        skip.exitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // An open panel means this press only dismisses it. The activity is never finished here,
        // so leaving always goes through one of the panel's exit buttons.
        if (exitLayout.getVisibility() == View.VISIBLE) {
            exitLayout.setVisibility(View.GONE);
            return;
        }
        boolean ad = AdManager.getInstance(this).getNativeAd() != null && ADS_SplashActivity.x == 1;
        // ad and promo never both hold, because promo requires !ad. With a native ad loaded, the
        // promo card stays hidden even when qurekaNativeEnabled is 1.
        boolean promo = !ad && AdManager.qurekaNativeEnabled == 1 && ADS_SplashActivity.x == 1;
        if (ad) {
            AdManager.getInstance(this).showNativeAd(findViewById(R.id.ll_native_ad));
        }
        findViewById(R.id.ll_exit_ad).setVisibility(ad ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_exit_promo).setVisibility(promo ? View.VISIBLE : View.GONE);
        // The plain card is the fallback and shows only when neither flag is set, so exactly one
        // card is visible each time the panel opens.
        findViewById(R.id.ll_exit_plain).setVisibility(ad || promo ? View.GONE : View.VISIBLE);
        exitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_skip);
        if (PhoneCastActivitySplash.splashActivity != null) {
            PhoneCastActivitySplash.splashActivity.finish();
        }
        exitLayout = findViewById(R.id.ll_exit);
        findViewById(R.id.tvExit).setOnClickListener(new SkipExitClickListener(this));
        findViewById(R.id.tvPromoExit).setOnClickListener(new SkipPromoExitClickListener(this));
        findViewById(R.id.tvAdExit).setOnClickListener(new SkipAdExitClickListener(this));
        findViewById(R.id.ivPromo).setOnClickListener(new SkipPromoIconClickListener(this));
        findViewById(R.id.tvPromo).setOnClickListener(new SkipPromoTextClickListener(this));
        findViewById(R.id.llStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                AdManager.getInstance(PhoneCastActivitySkip.this).showInterstitial(PhoneCastActivitySkip.this, new OpenSecondStartAction(PhoneCastActivitySkip.this), "", AdManager.AD_TYPE_ACTION);
            }
        });
    }
}
