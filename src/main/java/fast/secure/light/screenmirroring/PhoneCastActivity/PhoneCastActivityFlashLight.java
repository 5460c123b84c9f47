/*
 * Shows the device's battery percentage and a CPU thermal-zone temperature, and offers four light
 * tiles that each open their screen behind an interstitial ad. onCreate fills the native ad slots,
 * reads the temperature once through a shell process, registers the battery receiver and wires the
 * tiles. The receiver rewrites the battery text on each battery-changed broadcast, and onPause and
 * onResume unregister and register it again. Back presses also go through an interstitial before
 * the activity finishes.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.OpenBlinkScreenAction;
import app.listener.OpenPoliceSirenAction;
import app.listener.OpenColorScreenAction;
import app.listener.OpenSosScreenAction;
import app.media.util.UiHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PhoneCastActivityFlashLight extends PhoneCastActivityBase {
    public TextView batteryText;
    public TextView temperatureText;
    /**
     * Gets the percentage by multiplying level by 100 and dividing as a float by scale, so the
     * text always carries a decimal part.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // With level 57 and scale 100 this gives 5700 / 100 = 57.0, shown as "57.0%"; level 3
            // and scale 200 give "1.5%".
            batteryText.setText(((float)(level * 100 ) / scale) + "%");
        }
    };

    /** A light tile's click listener; its open action starts the light screen from activity. */
    public abstract class TileItem implements View.OnClickListener {
        /**
         * Bound to the enclosing activity when each listener is created, so an action handed only
         * the listener can still reach the activity.
         */
        public final PhoneCastActivityFlashLight activity = PhoneCastActivityFlashLight.this;
    }
    /**
     * These four subclasses add nothing and differ only by type; each is made as an anonymous
     * listener further down.
     */
    public abstract class BlinkItem extends TileItem {}
    public abstract class PoliceSirenItem extends TileItem {}
    public abstract class ColorItem extends TileItem {}
    public abstract class SosItem extends TileItem {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_flash_light);

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The icon is made visible and clickable only when the flag is exactly 1; any other value
        // leaves it as the layout sets it.
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityFlashLight.this);
                }
            });
        }


        batteryText = findViewById(R.id.tvBatteryPercentage);
        temperatureText = findViewById(R.id.tvTemperature);

        // Thermal zone reports millidegrees Celsius
        float temp = 0;
        try {
            // waitFor blocks the UI thread until the command exits, and only then is its single
            // output line read.
            Process process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            process.waitFor();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            // Destroying the process also closes its streams, and so the reader's source.
            process.destroy();
            if (line != null) {
                // Output of "42000" becomes 42.0, shown as "42.0 C"; non-numeric output makes
                // parseFloat throw, and the catch below leaves temp at 0.
                temp = Float.parseFloat(line) / 1000.0f;
            } else {
                // With no output, as when an exception is thrown, the screen shows 0.0.
                temp = 0f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The temperature is read and shown only once, here, and is not refreshed afterwards.
        temperatureText.setText(temp + " C");

        // Battery-changed is a sticky broadcast, so registering delivers the current status at
        // once and fills the text without waiting for a change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        findViewById(R.id.llBlink).setOnClickListener(new BlinkItem() {
            @Override
            public void onClick(View view) {
                // Here this is the tile listener, not the activity, so the action is passed the
                // listener and reaches the activity through its activity field.
                AdManager.getInstance(PhoneCastActivityFlashLight.this).showInterstitial(PhoneCastActivityFlashLight.this, new OpenBlinkScreenAction(this), "", AdManager.AD_TYPE_ACTION);
            }
        });

        findViewById(R.id.llPolice).setOnClickListener(new PoliceSirenItem() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(PhoneCastActivityFlashLight.this).showInterstitial(PhoneCastActivityFlashLight.this, new OpenPoliceSirenAction(this),"", AdManager.AD_TYPE_ACTION);
            }
        });

        findViewById(R.id.llColor).setOnClickListener(new ColorItem() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(PhoneCastActivityFlashLight.this).showInterstitial(PhoneCastActivityFlashLight.this, new OpenColorScreenAction(this),"", AdManager.AD_TYPE_ACTION);
            }
        });

        findViewById(R.id.llSOS).setOnClickListener(new SosItem() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(PhoneCastActivityFlashLight.this).showInterstitial(PhoneCastActivityFlashLight.this, new OpenSosScreenAction(this),"", AdManager.AD_TYPE_ACTION);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only when the ad manager calls
        // onComplete.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means the text is not updated while the activity is paused.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering again also redelivers the sticky status, so the text catches up with changes
        // made while paused.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
