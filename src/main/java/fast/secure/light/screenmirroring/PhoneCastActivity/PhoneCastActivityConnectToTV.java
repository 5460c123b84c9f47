package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;

import f.g.b.a.h.d_2;
import f.g.b.a.h.g_2;
import f.g.b.a.k.i_2;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.ConnectToTvEmptyCallback;
import app.listener.ConnectToTvFailureListener;
import app.listener.ConnectToTvInformationAction;
import app.listener.ConnectToTvSuccessListener;

import java.util.ArrayList;

/**
 * Connect-to-TV screen: the cast button checks the location settings and then opens the system's
 * cast screen; the info button leads to the information slides behind an interstitial.
 */
public class PhoneCastActivityConnectToTV extends PhoneCastActivityBase {
    public g_2 settingsClient;
    public f.g.b.a.h.c locationSettingsRequest;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_connect_to_tv);
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequests.add(locationRequest);
        this.locationSettingsRequest = new f.g.b.a.h.c(locationRequests, true, false, null);
        this.settingsClient = new g_2(this);

        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f.g.b.a.k.g_2<d_2> task = settingsClient.b(locationSettingsRequest);
                task.c(i_2.a, new ConnectToTvSuccessListener(PhoneCastActivityConnectToTV.this));
                task.b(i_2.a, new ConnectToTvFailureListener(PhoneCastActivityConnectToTV.this));
                task.a(i_2.a, new ConnectToTvEmptyCallback(PhoneCastActivityConnectToTV.this));
            }
        });
        findViewById(R.id.ivInfo).setOnClickListener(new InformationClickListener(this));
    }

    /**
     * Opens the system's display-cast screen: wireless settings on Xiaomi, Wi-Fi display
     * elsewhere, cast settings when that fails, and a toast when nothing opens.
     */
    public void onSettingsReady() {
        try {
            startActivity(Build.MANUFACTURER.equals("Xiaomi") ? new Intent("android.settings.WIRELESS_SETTINGS") : new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (Exception e) {
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception e2) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Click listener of the info button; activity is the screen it starts from. */
    public static class InformationClickListener implements View.OnClickListener {
        public final Activity activity;

        public InformationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance(activity).showInterstitial(activity, new ConnectToTvInformationAction(this), "", AdManager.AD_TYPE_ACTION);
        }
    }
}
