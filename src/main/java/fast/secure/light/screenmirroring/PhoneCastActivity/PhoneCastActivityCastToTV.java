/*
 * Offers connect-to-TV and Wi-Fi picker buttons alongside a native ad and a native banner. The
 * connect button bounces and shows an action interstitial handled by CastToTvConnectAction, and
 * the Wi-Fi button opens the system network picker. The back icon and hardware back both show the
 * back-press interstitial before finishing.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.CastToTvConnectAction;
import app.media.util.UiHelper;

public class PhoneCastActivityCastToTV extends PhoneCastActivityBase {
    @Override
    public void onBackPressed() {
        // The screen closes only from the ad callback, so finish waits until AdManager reports
        // that the back-press ad flow is complete.
        AdManager adManager = AdManager.getInstance(this);
        adManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityCastToTV.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_cast_to_tv);
        AdManager adManager = AdManager.getInstance(this);
        adManager.showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager adManager2 = AdManager.getInstance(this);
        adManager2.showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityCastToTV.this.onBackPressed();
            }
        });
        // Unless the flag is exactly 1, the button keeps its layout visibility and gets no click
        // listener.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityCastToTV.this);
                }
            });
        }
        // This is a ConnectClickListener rather than a plain View.OnClickListener, so the listener
        // handed to CastToTvConnectAction below carries an activity field pointing at this screen.
        findViewById(R.id.ivConnectToTV).setOnClickListener(new ConnectClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.animateBounce(view);
                AdManager adManager3 = AdManager.getInstance(PhoneCastActivityCastToTV.this);
                // Here "this" is the click listener, not the activity, so CastToTvConnectAction
                // receives the listener. AD_TYPE_ACTION separates this ad from the back one.
                adManager3.showInterstitial(PhoneCastActivityCastToTV.this, new CastToTvConnectAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });
        findViewById(R.id.ivConnectToWifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.animateBounce(view);
                PhoneCastActivityCastToTV.this.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
            }
        });
    }

    /** Click listener of the connect button; activity is the screen it starts from. */
    public abstract class ConnectClickListener implements View.OnClickListener {
        /**
         * Set from the enclosing instance when the listener is created, so it always refers to the
         * activity whose button it serves.
         */
        public final Activity activity = PhoneCastActivityCastToTV.this;
    }
}
