/*
 * Paints the root layout with lightColor once in onCreate. The back arrow and the close text both
 * route through onBackPressed, so every exit waits for the back-press interstitial before
 * finishing.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

/**
 * Full-screen colour light: the whole layout shows one steady colour until back is pressed.
 */
public class PhoneCastActivityColorScreen extends PhoneCastActivityBase {
    /**
     * Applied only in onCreate, so changing it later has no effect until the background is set
     * again.
     */
    public int lightColor = Color.RED;
    public LinearLayout colorLayout;

    @Override
    public void onBackPressed() {
        // finish runs inside the ad callback rather than directly, so the screen stays until
        // AdManager reports completion.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityColorScreen.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_color_screen);
        // One listener shared by both close controls keeps their exits identical.
        View.OnClickListener leave = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        findViewById(R.id.ivBack).setOnClickListener(leave);
        findViewById(R.id.tvClose).setOnClickListener(leave);
        this.colorLayout = findViewById(R.id.activity_colorscreenlight);
        this.colorLayout.setBackgroundColor(lightColor);
    }
}
