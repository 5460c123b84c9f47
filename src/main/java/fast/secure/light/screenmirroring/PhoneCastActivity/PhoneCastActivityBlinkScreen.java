/*
 * Runs a strobe on a main-thread Handler. BlinkTask toggles the colour through ToggleColorTask and
 * reposts itself after offTimeValue times 100 ms; ToggleColorTask paints the layout black or white
 * according to the shared blinkOn flag and then flips it. onCreate reads the off time from the
 * "Settings" preferences, onResume reposts the task, and onPause and onBackPressed remove it. Both
 * the back icon and the close label go through onBackPressed, which finishes only after an
 * interstitial.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.media.util.UiHelper;

/**
 * Flashes the strobe layout between two colours while shown, until back is pressed.
 */
public class PhoneCastActivityBlinkScreen extends PhoneCastActivityBase {
    /**
     * Null until onCreate sets FALSE; the first toggle then sees FALSE and paints white.
     */
    public Boolean blinkOn;
    public LinearLayout strobeLayout;
    public Handler blinkHandler;
    public Runnable blinkRunnable;
    public SharedPreferences settings;
    /**
     * The default 50 (5 s between toggles) is replaced in onCreate by the stored value, 4 unless
     * saved otherwise, before any delay is computed.
     */
    public int offTimeValue = 50;

    @Override
    public void onBackPressed() {
        Handler handler = this.blinkHandler;
        if (handler != null) {
            // The loop stops while the interstitial shows; only a later onResume reposts it.
            handler.removeCallbacks(this.blinkRunnable);
        }
        AdManager adManager = AdManager.getInstance(this);
        adManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityBlinkScreen.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_blink_screen);
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityBlinkScreen.this.onBackPressed();
            }
        });
        // Unless the flag is exactly 1, the button keeps its layout visibility and gets no click
        // listener.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityBlinkScreen.this);
                }
            });
        }
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityBlinkScreen.this.onBackPressed();
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        this.settings = sharedPreferences;
        Handler handler = this.blinkHandler;
        if (handler != null) {
            handler.removeCallbacks(this.blinkRunnable);
        }
        BlinkTask blinkTask = new BlinkTask(this);
        this.blinkRunnable = blinkTask;
        this.blinkHandler = new Handler();
        // post only queues the task, so its first run comes after onCreate returns, by which point
        // offTimeValue, blinkOn and strobeLayout below have been set.
        this.blinkHandler.post(blinkTask);
        this.settings.getInt("onTimeValueScreenlight", 3);
        // Each unit is 100 ms of delay, so the default 4 gives a colour change every 400 ms.
        this.offTimeValue = this.settings.getInt("offTimeValueScreenlight", 4);
        this.blinkOn = Boolean.FALSE;
        this.strobeLayout = (LinearLayout) findViewById(R.id.activity_strobscreenlight);
    }

    @Override
    public void onPause() {
        this.blinkHandler.removeCallbacks(this.blinkRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a single BlinkTask queued even if the post from onCreate is still
        // pending. Otherwise two chains would each toggle once per period, and two quick toggles
        // leave the colour where it was.
        this.blinkHandler.removeCallbacks(this.blinkRunnable);
        this.blinkHandler.post(this.blinkRunnable);
    }

    public class BlinkTask implements Runnable {
        public final PhoneCastActivityBlinkScreen activity;

        public BlinkTask(PhoneCastActivityBlinkScreen phoneCastActivityBlinkScreen) {
            this.activity = phoneCastActivityBlinkScreen;
        }

        @Override
        public void run() {
            PhoneCastActivityBlinkScreen phoneCastActivityBlinkScreen = this.activity;
            // This already runs on the main thread through blinkHandler, so runOnUiThread runs the
            // toggle at once instead of queuing it.
            phoneCastActivityBlinkScreen.runOnUiThread(new ToggleColorTask(phoneCastActivityBlinkScreen));
            PhoneCastActivityBlinkScreen phoneCastActivityBlinkScreen2 = this.activity;
            // Reposting the same instance is what lets removeCallbacks(blinkRunnable) stop the
            // chain; offTimeValue is reread on each run.
            phoneCastActivityBlinkScreen2.blinkHandler.postDelayed(this, phoneCastActivityBlinkScreen2.offTimeValue * 100);
        }
    }

    public class ToggleColorTask implements Runnable {
        public final PhoneCastActivityBlinkScreen activity;

        public ToggleColorTask(PhoneCastActivityBlinkScreen phoneCastActivityBlinkScreen) {
            this.activity = phoneCastActivityBlinkScreen;
        }

        @Override
        public void run() {
            if (this.activity.blinkOn) {
                this.activity.strobeLayout.setBackgroundColor(Color.BLACK);
                this.activity.blinkOn = Boolean.FALSE;
                return;
            }
            this.activity.strobeLayout.setBackgroundColor(Color.WHITE);
            this.activity.blinkOn = Boolean.TRUE;
        }
    }
}
