/*
 * Plays a single local video whose file path arrives in the "URL" extra, with share and cast
 * buttons on the same screen. The path feeds both the player source and its title. The share
 * button sends the file through a chooser, using a file URI below API 24 and a FileProvider
 * content URI from 24 on. The cast button asks Play services to check high-accuracy location
 * settings, with results handled on the main thread by three listeners built from this activity.
 * Playback pauses in onPause and starts again in onResume, and back shows an interstitial before
 * finishing.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.location.LocationRequest;
import com.halilibo.bvpkotlin.BetterVideoPlayer;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.VideoPlayCallback;
import app.listener.VideoPlayFailureListener;
import app.listener.VideoPlayResultListener;

import java.io.File;
import java.util.ArrayList;

public class PhoneCastActivityVideoPlay extends PhoneCastActivityBase  {

    public String videoPath = "";
    public BetterVideoPlayer videoPlayer;
    public Activity activity,parentActivity;
    public DeviceSettingsClient settingsClient;
    /**
     * Built once in onCreate with one high-accuracy request and setAlwaysShow, then reused by
     * every cast tap.
     */
    public LocationSettingsRequest locationSettingsRequest;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_video_play);
        activity = this;
        parentActivity = this;
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequests.add(locationRequest);
        this.locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).setNeedBle(false).build();
        this.settingsClient = new DeviceSettingsClient(this);

        PreferenceManager.getDefaultSharedPreferences(activity);

        Intent intent = getIntent();


        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap runs a fresh settings check; success, failure and cancellation each
                // reach their own listener on the main thread.
                final Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VideoPlayResultListener(PhoneCastActivityVideoPlay.this));
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new VideoPlayFailureListener(PhoneCastActivityVideoPlay.this));
                task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new VideoPlayCallback(PhoneCastActivityVideoPlay.this));
            }
        });

        this.videoPath = intent.getStringExtra("URL");
        findViewById(R.id.ivShare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int sdkVersion = Build.VERSION.SDK_INT;
                try {
                    // Below API 24 a raw file URI can be shared; from 24 on, exposing one to
                    // another app throws, so a FileProvider content URI is used instead.
                    if (sdkVersion < 24) {
                        File file = new File(videoPath);
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("video/*");
                        share.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                        startActivity(Intent.createChooser(share, "Share Video using"));
                        return;
                    }
                    File file2 = new File(videoPath);
                    // The authority is the package name plus ".fileprovider" and must match the
                    // app's declared provider; the read-grant flag lets the receiving app open the
                    // URI.
                    Uri uri = FileProvider.getUriForFile(PhoneCastActivityVideoPlay.this, PhoneCastActivityVideoPlay.this.getPackageName() + ".fileprovider", file2);
                    Intent share2 = new Intent("android.intent.action.SEND");
                    share2.setType("video/*");
                    share2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share2.putExtra("android.intent.extra.STREAM", uri);
                    startActivity(Intent.createChooser(share2, "Share Video using"));
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                }
            }
        });

        Window window = this.getWindow();

        videoPlayer =  this.findViewById(R.id.betterPlayer);
        // The same path serves as the source and, through File.getName, as the title; e.g.
        // "/storage/x/Movies/clip.mp4" gives the title "clip.mp4".
        videoPlayer.setSource(Uri.parse(videoPath));
        String videoName = new File(videoPath).getName();
        videoPlayer.setTitle(videoName);
        //activity is parent activity
        videoPlayer.setactivity(parentActivity);

        //enable swipe gestures and hand the window to the player
        videoPlayer.enableSwipeGestures(window);

        videoPlayer.setVideoview(videoPlayer);
        videoPlayer.seturi(videoPath);
        videoPlayer.F.setVisibility(View.GONE);
        videoPlayer.G.setVisibility(View.GONE);

        videoPlayer.start();
    }

    @Override
    public void onPause() {
        // Pauses before super.onPause so playback stops as the screen leaves view.
        videoPlayer.pause();
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        // onResume also runs right after onCreate, so on first display start is called both there
        // and here.
        videoPlayer.start();
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this,
                new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.backPressAd);
    }

    /**
     * Opens the wireless settings screen when the manufacturer string is exactly "Xiaomi" and the
     * Wi-Fi display screen otherwise. If that start fails it falls back to the cast settings
     * screen, and if that also fails it shows a short "Device Not Supported" toast.
     */
    public void openCastSettings() {
        try {
            Intent intent;
            if (Build.MANUFACTURER.equals("Xiaomi")) {
                intent = new Intent("android.settings.WIRELESS_SETTINGS");
            } else {
                intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception e2) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
