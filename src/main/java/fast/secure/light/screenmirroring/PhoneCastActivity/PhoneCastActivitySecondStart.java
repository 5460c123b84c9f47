/*
 * Start screen that closes the splash activity, shows native ads, and leads to the next screen
 * through an interstitial. On API 23 and later, the start button requests both storage permissions
 * when either one is missing, and onRequestPermissionsResult continues only when the first one is
 * granted; in all other cases the button calls openNextScreen directly. A back press does one of
 * two things. When AdManager.adMode is 1 it shows an interstitial and finishes. Otherwise it
 * toggles an exit panel that holds a loaded native ad, a rotating Qureka card, or a plain exit
 * card. The static adIndex chooses the Qureka images and keeps its value across instances.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pesonal.adsdk.ADS_SplashActivity;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.SecondStartAdClickListener;
import app.listener.SecondStartCallback;
import app.listener.SecondStartHelpClickListener;
import app.listener.SecondStartFeedbackClickListener;
import app.listener.SecondStartInterstitialClickListener;
import app.listener.SecondStartExitClickListener;
import app.media.util.UiHelper;

import pl.droidsonroids.gif.GifImageView;

public class PhoneCastActivitySecondStart extends PhoneCastActivityBase {
    /**
     * Static, so the rotation carries on across visits to this screen while the process lives. It
     * starts at 0 and is advanced before use, so the first card shown uses index 1.
     */
    public static int adIndex;
    /**
     * interImages and roundImages are parallel arrays of five entries each, so adIndex must stay
     * within 0 to 4.
     */
    public int[] interImages = {R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
    /**
     * The visibility of this exit panel decides whether a back press hides the panel or builds it.
     */
    public LinearLayout exitLayout;
    public LinearLayout nativeAdLayout;
    public int[] roundImages = {R.drawable.qureka_round1, R.drawable.qureka_round2, R.drawable.qureka_round3, R.drawable.qureka_round4, R.drawable.qureka_round5};

    /**
     * Static helper that hides the exit panel, with the same effect as a back press while the
     * panel is visible.
     */
    public static void hideExit(PhoneCastActivitySecondStart activity) {
        activity.exitLayout.setVisibility(View.GONE);
    }

    public void onClick(View view) {
    }

    public void openNextScreen() {
        // SecondStartCallback receives this activity and is handed to the interstitial.
        AdManager.getInstance(this).showInterstitial(this, new SecondStartCallback(this), "", AdManager.AD_TYPE_ACTION);
    }

    @Override
    public void onBackPressed() {
        // In this mode the exit panel is never used, and the activity finishes from the ad
        // callback.
        if (AdManager.adMode == 1) {
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    PhoneCastActivitySecondStart.this.finish();
                }
            },"",AdManager.backPressAd);
        } else if (this.exitLayout.getVisibility() == View.VISIBLE) {
            // A second back press while the panel is up only hides the panel.
            this.exitLayout.setVisibility(View.GONE);
        } else {
            // Exit dialog: loaded native ad, else the Qureka card, else a plain exit card
            NativeAd nativeAd = AdManager.getInstance(this).getNativeAd();
            nativeAdLayout.setVisibility(View.VISIBLE);
            // The card is inflated again each time the panel opens, and removeAllViews runs before
            // it is added, so old cards never pile up.
            View inflate = LayoutInflater.from(this).inflate(R.layout.phone_cast_ads_nativ_admob, null);
            nativeAdLayout.removeAllViews();
            this.nativeAdLayout.addView(inflate);
            CardView cardView = (CardView) inflate.findViewById(R.id.cv_native_ad);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // colour, so every AdManager colour field used here must hold a valid value.
            cardView.setCardBackgroundColor(Color.parseColor(AdManager.nativeBackgroundColor));
            NativeAdView uadView = (NativeAdView) inflate.findViewById(R.id.uadview);
            ((CardView) uadView.findViewById(R.id.cv_ad_text)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
            TextView textView = (TextView) uadView.findViewById(R.id.tv_ad_text);
            textView.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
            ((TextView) uadView.findViewById(R.id.ad_headline)).setTextColor(Color.parseColor(AdManager.nativeTextColor));
            ((TextView) uadView.findViewById(R.id.ad_body)).setTextColor(Color.parseColor(AdManager.nativeTextColor));
            ((RatingBar) uadView.findViewById(R.id.ad_stars)).setProgressTintList(ColorStateList.valueOf(Color.parseColor(AdManager.nativeButtonColor)));
            ((CardView) uadView.findViewById(R.id.cv_ad_call_to_action)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
            TextView textView2 = (TextView) uadView.findViewById(R.id.ad_call_to_action);
            textView2.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
            ((CardView) uadView.findViewById(R.id.cv_ad_call_to_action2)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
            ((TextView) uadView.findViewById(R.id.tvExit)).setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
            // A real ad is shown only when one is loaded and x is 1. Otherwise the Qureka card is
            // shown when its flag and x are both 1. Otherwise the plain exit card is shown.
            if (nativeAd == null || ADS_SplashActivity.x != 1) {
                if (AdManager.qurekaNativeEnabled == 1 && ADS_SplashActivity.x == 1) {
                    // Cycle through the five Qureka images
                    if (adIndex == 4) {
                        adIndex = 0;
                    } else {
                        adIndex++;
                    }
                    // Passing the parent with attachToRoot false takes the layout params from
                    // nativeAdLayout without adding the view yet.
                    View inflate2 = LayoutInflater.from(this).inflate(R.layout.qureka_native, this.nativeAdLayout, false);
                    CardView cardView2 = (CardView) inflate2.findViewById(R.id.cv_native_ad);
                    cardView2.setCardBackgroundColor(Color.parseColor(AdManager.nativeBackgroundColor));
                    CardView cardView3 = (CardView) inflate2.findViewById(R.id.cv_ad_text);
                    cardView3.setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
                    TextView textView3 = (TextView) inflate2.findViewById(R.id.tv_ad_text);
                    textView3.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
                    TextView textView4 = (TextView) inflate2.findViewById(R.id.ad_headline);
                    textView4.setTextColor(Color.parseColor(AdManager.nativeTextColor));
                    TextView textView5 = (TextView) inflate2.findViewById(R.id.ad_body);
                    textView5.setTextColor(Color.parseColor(AdManager.nativeTextColor));
                    CardView cardView4 = (CardView) inflate2.findViewById(R.id.cv_ad_call_to_action);
                    cardView4.setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
                    TextView textView6 = (TextView) inflate2.findViewById(R.id.ad_call_to_action);
                    textView6.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
                    CardView cardView5 = (CardView) inflate2.findViewById(R.id.cv_ad_call_to_action2);
                    cardView5.setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
                    TextView textView7 = (TextView) inflate2.findViewById(R.id.tvExit);
                    textView7.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
                    GifImageView gifImageView = (GifImageView) inflate2.findViewById(R.id.gif_inter_round);
                    ImageView imageView = (ImageView) inflate2.findViewById(R.id.qurekaAds);
                    ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.qurekaAds1);
                    gifImageView.setImageResource(this.roundImages[adIndex]);
                    // Both Qureka image views load the same drawable for the current adIndex.
                    Glide.with(this).load(getResources().getDrawable(this.interImages[adIndex])).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    Glide.with(this).load(getResources().getDrawable(this.interImages[adIndex])).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView2);
                    cardView4.setOnClickListener(new SecondStartHelpClickListener(this));
                    cardView2.setOnClickListener(new SecondStartFeedbackClickListener(this));
                    inflate2.findViewById(R.id.cv_ad_call_to_action2).setVisibility(View.VISIBLE);
                    inflate2.findViewById(R.id.cv_ad_call_to_action2).setOnClickListener(new SecondStartInterstitialClickListener(this));
                    // Replaces the AdMob layout added above, so only the Qureka card is shown.
                    this.nativeAdLayout.removeAllViews();
                    this.nativeAdLayout.addView(inflate2);
                    uadView.findViewById(R.id.cv_ad).setVisibility(View.GONE);
                } else {
                    // Plain exit card: the cv_ad view is shown, and the exit button gets
                    // SecondStartExitClickListener.
                    uadView.findViewById(R.id.cv_ad).setVisibility(View.VISIBLE);
                    uadView.findViewById(R.id.cv_ad_call_to_action2).setVisibility(View.VISIBLE);
                    uadView.findViewById(R.id.cv_ad_call_to_action2).setOnClickListener(new SecondStartExitClickListener(this));
                }
            } else {
                // The asset views are registered on the NativeAdView here, before setNativeAd
                // binds the ad to them.
                uadView.findViewById(R.id.cv_ad).setVisibility(View.GONE);
                uadView.setMediaView((MediaView) uadView.findViewById(R.id.ad_media));
                uadView.setHeadlineView(uadView.findViewById(R.id.ad_headline));
                uadView.setBodyView(uadView.findViewById(R.id.ad_body));
                uadView.setCallToActionView(uadView.findViewById(R.id.ad_call_to_action));
                uadView.setIconView(uadView.findViewById(R.id.ad_app_icon));
                uadView.setPriceView(uadView.findViewById(R.id.ad_price));
                uadView.setStarRatingView(uadView.findViewById(R.id.ad_stars));
                uadView.setStoreView(uadView.findViewById(R.id.ad_store));
                uadView.setAdvertiserView(uadView.findViewById(R.id.ad_advertiser));
                ((TextView) uadView.getHeadlineView()).setText(nativeAd.getHeadline());
                uadView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                if (nativeAd.getBody() == null) {
                    // A missing body or call to action becomes INVISIBLE and keeps its space,
                    // while a missing icon becomes GONE and frees its space.
                    uadView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    uadView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) uadView.getBodyView()).setText(nativeAd.getBody());
                }
              
                if (nativeAd.getCallToAction() == null) {
                    uadView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    uadView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) uadView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
               
                if (nativeAd.getIcon() == null) {
                    uadView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) uadView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    uadView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getStarRating() == null) {
                    uadView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) uadView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    uadView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    uadView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) uadView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    uadView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // This call has to come after every asset view has been registered and filled.
                uadView.setNativeAd(nativeAd);
                uadView.findViewById(R.id.cv_ad_call_to_action2).setVisibility(View.VISIBLE);
                uadView.findViewById(R.id.cv_ad_call_to_action2).setOnClickListener(new SecondStartAdClickListener(this));
            }
            // The panel is made visible for all three variants.
            this.exitLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_second_start);
        // Closes the splash activity left under this one, so a back press does not return to it.
        if (PhoneCastActivitySplash.splashActivity != null) { 
            PhoneCastActivitySplash.splashActivity.finish();
        }

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));

        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        this.exitLayout = (LinearLayout) findViewById(R.id.ll_exit);
        this.nativeAdLayout = (LinearLayout) findViewById(R.id.ll_native_ad);
        findViewById(R.id.llStart).setOnClickListener(new View.OnClickListener() { 
            @Override
            public void onClick(View v) {
                UiHelper.animateBounce(v);
                // checkSelfPermission is available only from API 23; on older versions the
                // permissions are granted at install, so the next screen opens directly.
                if (Build.VERSION.SDK_INT >= 23 && (PhoneCastActivitySecondStart.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || PhoneCastActivitySecondStart.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    // The request code 111 is matched again in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(PhoneCastActivitySecondStart.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 111);
                } else {
                    PhoneCastActivitySecondStart.this.openNextScreen();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the first result, for write storage, is checked. A denial or an empty result array
        // does nothing, and the button can be tapped again.
        if (i == 111 && iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            openNextScreen();
        }
    }
}
