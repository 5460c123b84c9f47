/*
 * Flashes the whole screen between black and white once through an array of phase durations, with
 * the timing done on a background thread. onCreate resets running, lightOn and patternIndex and
 * then starts SosPatternTask. Each loop posts SosBackgroundUpdate to paint the colour for the
 * current lightOn, sleeps for the current duration, flips lightOn and advances patternIndex. The
 * loop stops after the last entry, on an interrupt, or when onDestroy clears running.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.media.util.UiHelper;

public class PhoneCastActivitySOSScreen extends PhoneCastActivityBase {
    // Durations in milliseconds of each light/dark phase of the SOS signal
    public int[] pattern = {
        900, 300, 300, 300, 300, 300, 
        900, 900, 900, 900, 900, 900, 
        900, 300, 300, 300, 300, 300, 
        300, 900, 300, 300, 300, 300, 
        300, 900, 900, 900, 900, 900, 
        900, 900, 300, 300, 300, 300, 
        300, 300, 900, 300, 300, 300, 
        300, 300, 900, 900, 900, 900, 
        900, 900, 900, 300, 300, 300, 
        300, 300, 300, 900, 300, 300, 
        300, 300, 300, 900, 900, 900, 
        900, 900, 900, 900, 300, 300, 
        300, 300, 300, 300
    };
    /**
     * Loop flag; the UI thread writes it in onCreate and onDestroy, and the worker writes it as
     * well as reading it on every pass.
     */
    public Boolean running;
    public LinearLayout sosLayout;
    /**
     * True paints the screen black and false paints it white; it flips after each phase.
     */
    public Boolean lightOn;
    /**
     * Index into pattern, from 0 to pattern.length - 1, set back to 0 after the last phase.
     */
    public int patternIndex;

    /**
     * Reads lightOn when it runs on the UI thread, not when it is posted.
     */
    public class SosBackgroundUpdate implements Runnable {
        public final PhoneCastActivitySOSScreen activity;

        public SosBackgroundUpdate(PhoneCastActivitySOSScreen activity2) {
            this.activity = activity2;
        }

        @Override
        public void run() {
            if (this.activity.lightOn) {
                this.activity.sosLayout.setBackgroundColor(Color.BLACK);
            } else {
                this.activity.sosLayout.setBackgroundColor(Color.WHITE);
            }
        }
    }

    public class SosPatternTask implements Runnable {
        public final PhoneCastActivitySOSScreen activity;

        public SosPatternTask(PhoneCastActivitySOSScreen activity2) {
            this.activity = activity2;
        }

        @Override
        public void run() {
            // Both activity and the outer instance are used here; onCreate passes this, so they
            // are the same object.
            while (this.activity.running) {
                PhoneCastActivitySOSScreen.this.runOnUiThread(new SosBackgroundUpdate(this.activity));
                try {
                    // Example: index 0 with lightOn true keeps the screen black for 900 ms, then
                    // index 1 keeps it white for 300 ms.
                    Thread.sleep(PhoneCastActivitySOSScreen.this.pattern[PhoneCastActivitySOSScreen.this.patternIndex]);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop after this pass, which still flips lightOn and
                    // moves the index once.
                    this.activity.running = false;
                }
                
                int i = 0;
                PhoneCastActivitySOSScreen.this.lightOn = !PhoneCastActivitySOSScreen.this.lightOn;
                // With 76 entries the last index is 75; reaching it clears running and leaves i at
                // 0, so patternIndex goes back to the start.
                if (PhoneCastActivitySOSScreen.this.patternIndex < PhoneCastActivitySOSScreen.this.pattern.length - 1) {
                    i = PhoneCastActivitySOSScreen.this.patternIndex + 1;
                } else {
                    // Whole pattern played once: stop
                    PhoneCastActivitySOSScreen.this.running = false;
                }
                PhoneCastActivitySOSScreen.this.patternIndex = i;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only from the ad manager's onComplete callback.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() { 
            @Override
            public void onComplete() {
                PhoneCastActivitySOSScreen.this.finish();
            }
        },"",AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_sos_screen);
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() { 
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiHelper.openInCustomTab(PhoneCastActivitySOSScreen.this);
                }
            });
        }
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        
        // Every field is set before the thread starts, so the new thread sees them. sosLayout must
        // be assigned first because the first posted update paints it.
        this.running = false;
        this.lightOn = true;
        this.patternIndex = 0;
        this.sosLayout = (LinearLayout) findViewById(R.id.activity_sosscreenlight);
        this.running = true;
        this.lightOn = true;
        // A new worker thread is started each time onCreate runs.
        new Thread(new SosPatternTask(this)).start();
    }

    @Override
    public void onDestroy() {
        // Ends the worker after its current phase.
        this.running = false;
        super.onDestroy();
    }

}
