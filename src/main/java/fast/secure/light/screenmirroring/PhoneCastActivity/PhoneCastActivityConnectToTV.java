/*
 * onCreate builds one high-accuracy location settings request and a DeviceSettingsClient. Each
 * cast tap checks those settings again and sends the task's success, failure and cancel outcomes
 * to three separate listener objects on the main thread. openCastSettings tries cast intents in a
 * fixed order and ends in a toast when none starts. The info button goes through
 * InformationClickListener, which shows an action interstitial and leaves the next step to
 * ConnectToTvInformationAction.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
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
    /**
     * Set once in onCreate and reused by every cast tap; null before onCreate runs.
     */
    public DeviceSettingsClient settingsClient;
    public LocationSettingsRequest locationSettingsRequest;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_connect_to_tv);
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequests.add(locationRequest);
        // Built once from the one-element list, so every cast tap checks the same request.
        this.locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).setNeedBle(false).build();
        this.settingsClient = new DeviceSettingsClient(this);

        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap makes a new task. The listeners run on the main-thread executor so they
                // can touch views, and a Task still notifies listeners added after it has already
                // finished.
                Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConnectToTvSuccessListener(PhoneCastActivityConnectToTV.this));
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ConnectToTvFailureListener(PhoneCastActivityConnectToTV.this));
                // A task ends in exactly one of success, failure or cancel, so exactly one of
                // these three listeners runs per tap.
                task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new ConnectToTvEmptyCallback(PhoneCastActivityConnectToTV.this));
            }
        });
        findViewById(R.id.ivInfo).setOnClickListener(new InformationClickListener(this));
    }

    /**
     * Opens the system's display-cast screen: wireless settings on Xiaomi, Wi-Fi display
     * elsewhere, cast settings when that fails, and a toast when nothing opens.
     */
    public void openCastSettings() {
        try {
            // The manufacturer test is an exact, case-sensitive equals: only that string chooses
            // the wireless settings action, and every other device tries Wi-Fi display first.
            startActivity(Build.MANUFACTURER.equals("Xiaomi") ? new Intent("android.settings.WIRELESS_SETTINGS") : new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (Exception e) {
            // startActivity throws when no activity handles the action, and that exception is what
            // moves control to this second try.
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception e2) {
                // Reached only when neither intent could be started.
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Click listener of the info button; activity is the screen it starts from. */
    public static class InformationClickListener implements View.OnClickListener {
        /**
         * Final and set once; both the interstitial and the action that follows use it.
         */
        public final Activity activity;

        public InformationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The action receives this listener, so it can reach activity; what opens next is left
            // to that callback.
            AdManager.getInstance(activity).showInterstitial(activity, new ConnectToTvInformationAction(this), "", AdManager.AD_TYPE_ACTION);
        }
    }
}
