/*
 * Plays the path passed in the "URL" intent extra in a BetterVideoPlayer, offers share and cast
 * buttons, and shows a native banner ad. The cast button asks the location settings client to
 * check one high-accuracy request and leaves the outcome to separate success, failure and cancel
 * listeners. openCastSettings opens a system display or wireless settings screen, falling back to
 * cast settings and then to a toast. Sharing sends the same path as a video stream through a
 * chooser.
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

import app.listener.AudioPlayerEmptyCallback;
import app.listener.AudioPlayerFailureListener;
import app.listener.AudioPlayerSuccessListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public class PhoneCastActivityAudioPlayer extends PhoneCastActivityBase {
    public Activity activity;
    /**
     * Both are set to this in onCreate; activity is handed to the player, and activityContext only
     * to the preference lookup.
     */
    public Activity activityContext;
    public DeviceSettingsClient locationClient;
    public LocationSettingsRequest settingsRequest;
    /**
     * Empty until onCreate copies the "URL" extra into it. The same string serves as a file path
     * for sharing and for the title, and is parsed as a Uri for playback, so the launching intent
     * must carry it.
     */
    public String videoUrl = "";
    public BetterVideoPlayer videoPlayer;

    /**
     * The first intent depends on Build.MANUFACTURER: one exact, case-sensitive manufacturer name
     * gets the wireless settings screen, and every other value gets the Wi-Fi display screen. Any
     * exception from that start, such as ActivityNotFoundException when nothing handles the
     * action, falls back to cast settings. If that fails too, the user sees a short toast.
     */
    public void openCastSettings() {
        try {
            startActivity(Build.MANUFACTURER.equals("Xiaomi") ? new Intent("android.settings.WIRELESS_SETTINGS") : new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception unused) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_audio_player);
        this.activityContext = this;
        this.activity = this;
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));
        ArrayList arrayList = new ArrayList();
        // The settings request holds this one LocationRequest; it is built once here and reused by
        // every click on the cast button.
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        arrayList.add(request);
        this.settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).setNeedBle(false).build();
        this.locationClient = new DeviceSettingsClient(this);
        PreferenceManager.getDefaultSharedPreferences(this.activityContext);
        Intent intent = getIntent();
        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer = PhoneCastActivityAudioPlayer.this;
                // Each click starts a new task from locationClient. All three listeners run on the
                // same executor, TaskExecutors.MAIN_THREAD, and each gets this activity.
                Task<LocationSettingsResponse> settingsTask = phoneCastActivityAudioPlayer.locationClient.checkLocationSettings(phoneCastActivityAudioPlayer.settingsRequest);
                AudioPlayerSuccessListener audioPlayerSuccessListener = new AudioPlayerSuccessListener(phoneCastActivityAudioPlayer);
                Objects.requireNonNull(settingsTask);
                Executor executor = TaskExecutors.MAIN_THREAD;
                settingsTask.addOnSuccessListener(executor, audioPlayerSuccessListener);
                settingsTask.addOnFailureListener(executor, new AudioPlayerFailureListener(phoneCastActivityAudioPlayer));
                settingsTask.addOnCanceledListener(executor, new AudioPlayerEmptyCallback(phoneCastActivityAudioPlayer));
            }
        });
        // The click listeners read videoUrl only when clicked, so assigning it after registering
        // them still gives them the extra's value.
        this.videoUrl = intent.getStringExtra("URL");
        findViewById(R.id.ivShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = Build.VERSION.SDK_INT;
                try {
                    // Below API 24 a plain file Uri is shared. From 24 on, the file goes through
                    // the FileProvider with the package name plus ".fileprovider" as authority,
                    // since file Uris may not be exposed to other apps there.
                    if (i < 24) {
                        File file = new File(PhoneCastActivityAudioPlayer.this.videoUrl);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("video/*");
                        intent2.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                        PhoneCastActivityAudioPlayer.this.startActivity(Intent.createChooser(intent2, "Share Video using"));
                    } else {
                        File file2 = new File(PhoneCastActivityAudioPlayer.this.videoUrl);
                        // The path must lie under a directory the provider is configured to serve,
                        // or getUriForFile throws IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(PhoneCastActivityAudioPlayer.this, PhoneCastActivityAudioPlayer.this.getPackageName() + ".fileprovider", file2);
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        intent3.setType("video/*");
                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the
                        // content Uri.
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent3.putExtra("android.intent.extra.STREAM", uriForFile);
                        PhoneCastActivityAudioPlayer.this.startActivity(Intent.createChooser(intent3, "Share Video using"));
                    }
                } catch (ActivityNotFoundException e) {
                    // Reached when no app can take the chooser intent; the share is then dropped,
                    // leaving only a stack trace.
                    e.printStackTrace();
                }
            }
        });
        Window window = getWindow();
        // The player is set up before start with the source Uri and a title taken from the path's
        // last segment (for /storage/emulated/0/Movies/clip.mp4 the title is clip.mp4). It also
        // gets this activity, swipe gestures on this window, and the player itself as its video
        // view.
        BetterVideoPlayer betterVideoPlayer = (BetterVideoPlayer) findViewById(R.id.betterPlayer);
        this.videoPlayer = betterVideoPlayer;
        betterVideoPlayer.setSource(Uri.parse(this.videoUrl));
        this.videoPlayer.setTitle(new File(this.videoUrl).getName());
        this.videoPlayer.setactivity(this.activity);
        this.videoPlayer.enableSwipeGestures(window);
        BetterVideoPlayer betterVideoPlayer3 = this.videoPlayer;
        betterVideoPlayer3.setVideoview(betterVideoPlayer3);
        this.videoPlayer.seturi(this.videoUrl);
        this.videoPlayer.F.setVisibility(View.GONE);
        this.videoPlayer.G.setVisibility(View.GONE);
        // start() also runs on every onResume, and pause() runs on onPause.
        this.videoPlayer.start();
    }

    /**
     * The activity finishes only from onComplete; pressing back alone does not close it.
     */
    @Override
    public void onBackPressed() {
        AdManager adManager = AdManager.getInstance(this);
        adManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityAudioPlayer.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onPause() {
        // pause() runs before super.onPause(), while onResume calls super first and then start().
        // Playback therefore stops before the activity leaves the foreground and resumes only once
        // it is back.
        this.videoPlayer.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.videoPlayer.start();
    }
}
