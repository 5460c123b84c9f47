/*
 * Shows a guide screen with a native ad, a native banner and an optional promo image. The image is
 * shown and made clickable only when AdManager.qurekaEnabled is 1, and a click opens a custom tab
 * through UiHelper. The back icon and the back key both request an interstitial ad and finish only
 * from its completion callback.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.media.util.UiHelper;

public class PhoneCastActivityGuide extends PhoneCastActivityBase {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_guide);

       AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        // The promo image appears only when qurekaEnabled is exactly 1. Otherwise it keeps its layout
        // visibility.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityGuide.this);
                }
            });

        }

        // The back icon goes through onBackPressed so it shares the ad-then-finish path with the
        // system back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * Replaces the default back behavior. finish is called only when the ad manager reports
     * completion through onComplete.
     */
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }
}
