/*
 * Plays a siren sound and flashes two panels in alternating blue and red while the screen is in
 * front. onCreate starts the sound and resets the shared state: flashOn, step and the two panel
 * references. onResume then posts SirenToggleTask on a main-thread Handler every 125 ms. Each tick
 * first runs a SirenBlinkTask, which reads flashOn and step to colour both panels or black out
 * one, and then flips flashOn and reposts itself, so colour ticks and blackout ticks alternate.
 * onPause removes the pending tick and stops the sound, and onDestroy releases the player.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.media.util.UiHelper;

public class PhoneCastActivityPoliceSiren extends PhoneCastActivityBase {
    public LinearLayout firstScreen;
    public Handler handler;
    /**
     * This empty instance is released in onCreate and replaced by the siren player, and every
     * later lifecycle method acts on that replacement.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public LinearLayout secondScreen;
    /**
     * Position in the blink sequence, from 0 to 32; it advances only on colour ticks and goes back
     * to 0 when a colour tick finds it at exactly 32.
     */
    public int step;
    /**
     * Boxed flag that selects the phase of the next SirenBlinkTask: true colours both panels and
     * false blacks out one. It must be set in onCreate before the first tick unboxes it.
     */
    public Boolean flashOn;
    /**
     * Keeps the one SirenToggleTask built in onResume, so that onPause and onResume can remove the
     * exact instance that was posted.
     */
    public Runnable blinkTask;
    /**
     * Post-increment: it returns the step before advancing it, so a step of 5 returns 5 and leaves
     * 6.
     */
    public static int nextStep(PhoneCastActivityPoliceSiren policeSirenActivity) {
        int i = policeSirenActivity.step;
        policeSirenActivity.step = i+1;
        return i;
    }
    @Override
    public void onBackPressed() {
        // The sound stops at once, but the activity finishes only when the ad manager calls
        // onComplete.
        mediaPlayer.stop();
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityPoliceSiren.this.finish();
            }
        },"",AdManager.backPressAd);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_police_siren);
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
                    UiHelper.openInCustomTab(PhoneCastActivityPoliceSiren.this);
                }
            });
        }
        findViewById(R.id.tvStop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getSharedPreferences("Settings", MODE_PRIVATE);
        mediaPlayer.release();
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly.
        mediaPlayer = MediaPlayer.create(this, R.raw.phone_cast_policesiren);
        mediaPlayer.start();
        // Starts in the off phase, so the first tick blacks out the first panel because step is 0.
        flashOn = Boolean.valueOf(false);
        step = 0;
        firstScreen = (LinearLayout) findViewById(R.id.firstscreen1);
        secondScreen = (LinearLayout) findViewById(R.id.secondscreen);
    }

    
    @Override
    public void onPause() {
        mediaPlayer.stop();
        Handler handler2 = this.handler;
        if (handler2 != null) {
            Runnable runnable = this.blinkTask;
            if (runnable != null) {
                // Without this removal the task would keep reposting itself every 125 ms while the
                // activity is paused.
                handler2.removeCallbacks(runnable);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        
        // The handler and the task are reused across pause and resume, so the removal in onPause
        // targets the same pair.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        if (this.blinkTask == null) {
            this.blinkTask = new SirenToggleTask(this);
        }
        // Removing before posting keeps at most one chain of ticks; a second chain would double
        // the blink rate.
        this.handler.removeCallbacks(this.blinkTask);
        this.handler.postDelayed(this.blinkTask, 125);
    }

    @Override
    public void onStop() {
        super.onStop();
        mediaPlayer.stop();
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    
    /**
     * Draws one frame of the siren, using flashOn to choose between the colour phase and the
     * blackout phase.
     */
    public class SirenBlinkTask implements Runnable {
        public final PhoneCastActivityPoliceSiren activity;

        public SirenBlinkTask(PhoneCastActivityPoliceSiren activity2) {
            this.activity = activity2;
        }

        @Override
        public void run() {
            LinearLayout activePanel;
            if (this.activity.flashOn.booleanValue()) {
                PhoneCastActivityPoliceSiren activity2 = this.activity;
                
                // Blue/red for the first 16 steps, swapped for the next 16, then start over
                if (activity2.step == 0 || activity2.step < 8 || activity2.step < 16) {
                    this.activity.firstScreen.setBackgroundColor(Color.BLUE);
                    this.activity.secondScreen.setBackgroundColor(Color.RED);
                } else {
                    // This reduces to step >= 32. At exactly 32 the step resets to 0 and the
                    // panels keep their colours, and the tick is not counted. Trace: steps 0–15
                    // give blue/red, steps 16–31 give red/blue, and the colour tick at 32 restarts
                    // the cycle.
                    if (activity2.step >= 24 && activity2.step >= 32) {
                        if (activity2.step == 32) {
                            this.activity.step = 0;
                            return;
                        }
                        return;
                    }
                    this.activity.firstScreen.setBackgroundColor(Color.RED);
                    this.activity.secondScreen.setBackgroundColor(Color.BLUE);
                }
                PhoneCastActivityPoliceSiren.nextStep(this.activity);
            } else {
                // Off phase: black out one panel, chosen by the current step
                PhoneCastActivityPoliceSiren activity3 = this.activity;
                // Mapping: steps 0–7 black out the first panel, 8–15 the second, 16–23 the first,
                // 24–31 the second, and 32 changes nothing.
                int i = activity3.step;
                if (i >= 8) {
                    if (i >= 16) {
                        if (i < 24) {
                            activePanel = activity3.firstScreen;
                        } else if (i >= 32) {
                            
                            return;
                        } else {
                            activePanel = activity3.secondScreen;
                        }
                    } else {
                        activePanel = activity3.secondScreen;
                    }
                } else {
                    activePanel = activity3.firstScreen;
                }
                activePanel.setBackgroundColor(Color.BLACK);
            }
        }
    }
    
    /**
     * Self-reposting tick that runs the blink frame and then flips the phase.
     */
    public class SirenToggleTask implements Runnable {
        public final PhoneCastActivityPoliceSiren activity;

        public SirenToggleTask(PhoneCastActivityPoliceSiren activity2) {
            this.activity = activity2;
        }

        @Override
        public void run() {
            if (this.activity.firstScreen != null) {
                // On the main thread, runOnUiThread runs the blink task immediately, so the task
                // sees flashOn before the flip below.
                this.activity.runOnUiThread(new SirenBlinkTask(this.activity));
            }
            this.activity.flashOn = Boolean.valueOf(!this.activity.flashOn.booleanValue());
            // Reposts blinkTask, which is this same task, so a full colour-and-blackout pair takes
            // 250 ms.
            this.activity.handler.postDelayed(this.activity.blinkTask, 125);
        }
    }
}
