/*
 * Lists gallery folders in a recycler view and reloads them on resume when needed. Loading is
 * posted to the main looper 250 ms later through GalleryLoadTask. A reload happens when the album
 * screen has set its static shouldRefresh flag or when no folders are held yet. The cast button
 * checks location settings against a high-accuracy request built once in onCreate, and hands
 * success, failure and cancellation to three listener classes. openWifiSettings opens a display
 * settings screen with fallbacks. Views and data are public fields so those helper classes, given
 * this activity, can reach them.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.GalleryFoldersSuccessListener;
import app.listener.GalleryLoadTask;
import app.listener.GalleryNoopCallback;
import app.listener.GalleryFoldersResolutionFailureListener;
import app.adapter.GalleryAdapter;
import app.media.model.TitledItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PhoneCastActivityGallery extends PhoneCastActivityBase {




    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;

    /**
     * Starts empty in onCreate and is replaced by a new empty list before each reload, so the
     * first onResume always loads.
     */
    public List<TitledItem> items;
    public GalleryAdapter adapter;

    public DeviceSettingsClient locationClient;
    public LocationSettingsRequest settingsRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_gallery);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A single high-accuracy request, wrapped in a settings request with setAlwaysShow(true)
        // and no Bluetooth LE need. It is built once here and reused on every cast click.
        ArrayList<LocationRequest> all = new ArrayList();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        all.add(locationRequest);
        this.settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(all).setAlwaysShow(true).setNeedBle(false).build();

        // Client used on each cast click to check the stored settings request.
        locationClient = new DeviceSettingsClient(this);
        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each click starts a fresh check. The listeners below run on the main thread
                // through TaskExecutors.MAIN_THREAD, and whichever of success, failure or cancel
                // fires decides the next step.
                Task<LocationSettingsResponse> settingsResponseTask = locationClient.checkLocationSettings(PhoneCastActivityGallery.this.settingsRequest);
                Executor executor = TaskExecutors.MAIN_THREAD;
                settingsResponseTask.addOnSuccessListener(executor, new GalleryFoldersSuccessListener(PhoneCastActivityGallery.this));
                settingsResponseTask.addOnFailureListener(executor, new GalleryFoldersResolutionFailureListener(PhoneCastActivityGallery.this));
                settingsResponseTask.addOnCanceledListener(executor, new GalleryNoopCallback(PhoneCastActivityGallery.this));

            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.galleryRv);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLay);
        items = new ArrayList<>();

    }

    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }

    public void onResume() {
        super.onResume();

        // The static flag is set by the album screen when its album turns out empty, so the folder
        // list here is rebuilt even if it already has entries.
        if (PhoneCastActivityGalleryItems.shouldRefresh) {
            // Both branches reset alike: spinner shown, list and empty view hidden, a fresh items
            // list, then the load.
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            items = new ArrayList<>();
            // The load runs on the main thread 250 ms later, after onResume has returned with the
            // spinner visible.
            new Handler(Looper.getMainLooper()).postDelayed(new GalleryLoadTask(this), 250);
        } else if (items.size() <= 0) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            items = new ArrayList<>();
            new Handler(Looper.getMainLooper()).postDelayed(new GalleryLoadTask(this), 250);
        }


    }

    /**
     * Opens one display settings screen. On any exception it falls back to cast settings, and if
     * that also throws it shows a short toast.
     */
    public void openWifiSettings() {
        try {
            // Devices whose Build.MANUFACTURER matches the given string get the wireless settings
            // action, and all others get the Wi-Fi display action. An activity start that throws,
            // for example when no activity handles the action, falls to the catch.
            startActivity(Build.MANUFACTURER.equals("Xiaomi") ?
                    new Intent("android.settings.WIRELESS_SETTINGS") : new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception unused) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
