/*
 * Lists the device's audio files from the media store and lets the user filter them by parent
 * folder name through a spinner. A CursorLoader started in onCreate queries external audio sorted
 * by DATE_TAKEN descending. onLoadFinished rebuilds the static audioFiles and folderNames lists,
 * fills the spinner and shows every file. A spinner selection then refills the static
 * filteredFiles list from audioFiles and either swaps in a new adapter or shows the no-data text.
 * The cast button runs a location settings check whose results go to three listener objects given
 * this activity, and openCastSettings walks a chain of settings screens.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.AudioActivityCallback;
import app.listener.AudioResolutionFailureListener;
import app.listener.AudioSuccessListener;
import app.adapter.AudioListAdapter;
import app.media.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class PhoneCastAudioActivity extends PhoneCastActivityBase implements LoaderManager.LoaderCallbacks {

    /**
     * Static, so it is shared by every instance and outlives the activity. After a load, index 0
     * is "All" and the rest are distinct folder names, so a spinner position maps directly to an
     * index here.
     */
    public static ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Scratch flag for the duplicate-folder scan in onLoadFinished, reset at the start of each
     * load.
     */
    public boolean folderFound;
    /**
     * Static and replaced with a new list on each load. filteredFiles, in contrast, is cleared and
     * refilled in place on each spinner selection.
     */
    public static ArrayList<MediaFile> audioFiles = new ArrayList<>();
    public static ArrayList<MediaFile> filteredFiles = new ArrayList<>();
    public RecyclerView recyclerView;
    public AudioListAdapter audioListAdapter;
    public Spinner folderSpinner;
    /**
     * Sum of the SIZE column (bytes) over rows with a non-null value, reset to 0 on each load.
     */
    public long totalSize;
    public TextView noDataText;
    public DeviceSettingsClient castClient;
    public LocationSettingsRequest castRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.phone_cast_activity_audio);


        recyclerView = findViewById(R.id.videoListRv);
        folderSpinner = findViewById(R.id.spFolder);
        noDataText = findViewById(R.id.tvNoData);
        // initLoader calls onCreateLoader only when no loader with id 1 exists yet. Otherwise it
        // reuses the existing loader and can deliver its last result again.
        getLoaderManager().initLoader(1, null, PhoneCastAudioActivity.this);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A single high-accuracy request wrapped in a settings request. setAlwaysShow(true) is set
        // and BLE is not required.
        ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        requests.add(request);
        castRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build();

        castClient = new DeviceSettingsClient(PhoneCastAudioActivity.this);
        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click starts a new check. Success, failure and cancellation are each
                // delivered on the main thread to a separate listener object that holds this
                // activity.
                Task<LocationSettingsResponse> locationSettings = castClient.checkLocationSettings(castRequest);
                AudioSuccessListener locationListener = new AudioSuccessListener(PhoneCastAudioActivity.this);
                Executor executor = TaskExecutors.MAIN_THREAD;
                locationSettings.addOnSuccessListener(executor, locationListener);
                locationSettings.addOnFailureListener(executor, new AudioResolutionFailureListener(PhoneCastAudioActivity.this));
                locationSettings.addOnCanceledListener(executor, new AudioActivityCallback(PhoneCastAudioActivity.this));
            }
        });
        folderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared in place, so the adapter built on the previous selection sees the list
                // change before it is replaced below.
                filteredFiles.clear();

                for (int i = 0; i < audioFiles.size(); i++) {
                    // name holds the DATA column, the full file path, so getParentFile yields the
                    // folder. For example, "/storage/emulated/0/Music/a.mp3" has the parent name
                    // "Music".
                    File file = new File(audioFiles.get(i).name);
                    File parentFolder = file.getParentFile();

                    // Position 0 holds "All", which takes every file without comparing folders.
                    if (folderNames.get(position).equals("All")) {
                        filteredFiles.add(audioFiles.get(i));
                    } else if (parentFolder.getName().equals(folderNames.get(position))) {
                        filteredFiles.add(audioFiles.get(i));
                    }
                }

                // An empty result hides the list and shows the no-data text. Otherwise a new
                // adapter is built for every selection.
                if (filteredFiles.size() <= 0) {
                    noDataText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    audioListAdapter = new AudioListAdapter(PhoneCastAudioActivity.this, filteredFiles);
                    recyclerView.setLayoutManager(new LinearLayoutManager(PhoneCastAudioActivity.this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(audioListAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }



    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        // All shared state is reset before reading rows, and "All" is added first so that it
        // always sits at spinner position 0.
        Cursor audioCursor = (Cursor) cursor;
        audioFiles = new ArrayList<>();
        folderNames = new ArrayList<>();
        folderFound = false;
        totalSize = 0;
        folderNames.add("All");
            if (loader != null) {
                // With zero rows the loop is skipped, but the spinner is still set with only "All"
                // and the list gets an empty adapter.
                if (audioCursor.getCount() != 0) {
                    audioCursor.moveToFirst();
                    do {
                        try {
                            File file = new File(audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)));
                            File folder = file.getParentFile();

                            // Linear scan. A mismatch sets the flag false and continues, and only
                            // a match sets it true and stops. For example, with ["All","Music"]
                            // and folder "Music", j=0 gives false and j=1 gives true, so "Music"
                            // is not added a second time.
                            for (int j = 0; j < folderNames.size(); j++) {
                                if (folderNames.get(j).equals(folder.getName())) {
                                    folderFound = true;
                                    break;
                                } else {
                                    folderFound = false;
                                }
                            }
                            if (!folderFound) {
                                folderNames.add(folder.getName());
                            }
                            MediaFile mediaFile = new MediaFile();
                            // Field mapping as stored here: path gets TITLE, name gets DATA (the
                            // full path the folder filter reads), dateTaken gets DATE_TAKEN and
                            // size gets SIZE.
                            mediaFile.path =audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                            mediaFile.name =audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                            mediaFile.dateTaken =audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN));
                            mediaFile.size = audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                            // The DURATION column, read as a long.
                            mediaFile.lengthMillis = audioCursor.getLong(audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                            // A null SIZE adds nothing to the running total.
                            if (audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)) != null) {
                                // A non-numeric SIZE makes parseLong throw, which jumps to the
                                // catch below.
                                totalSize += Long.parseLong(audioCursor.getString(audioCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)));
                            }
                            // Reached only if every column read and the parse succeed. A row that
                            // throws earlier is left out of audioFiles, although its folder name
                            // may already have been added at the top of the loop.
                            audioFiles.add(mediaFile);

                        } catch (Exception e) {
                            // The exception is caught per row, so one bad row skips only that row
                            // and the loop moves on to the next.
                            e.printStackTrace();
                        }

                    } while (audioCursor.moveToNext());
                }
                ArrayAdapter<String> folderAdapter = new ArrayAdapter<>(PhoneCastAudioActivity.this, R.layout.phone_cast_item_spinner, folderNames);
                folderAdapter.setDropDownViewResource(R.layout.phone_cast_item_spinner2);
                folderSpinner.setAdapter(folderAdapter);

                // The first display shows every loaded file, whatever the spinner currently shows.
                audioListAdapter = new AudioListAdapter(PhoneCastAudioActivity.this, audioFiles);
                recyclerView.setLayoutManager(new LinearLayoutManager(PhoneCastAudioActivity.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(audioListAdapter);

            }

    }

    @Override
    public void onBackPressed() {
        AdManager adManager = AdManager.getInstance(this);
        adManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "",adManager.backPressAd);
    }

    /**
     * Picks a settings action by comparing Build.MANUFACTURER to one fixed string: the wireless
     * settings action on a match and the wifi display action otherwise. If startActivity throws,
     * for example when no activity handles the action, it tries the cast settings action. If that
     * also throws, it shows a short toast.
     */
    public void openCastSettings() {
        Intent intent = null;
        try {
            if (Build.MANUFACTURER.equals("Xiaomi")) {
                intent = new Intent("android.settings.WIRELESS_SETTINGS");
            } else {
                intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
            }

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            try {
                intent = new Intent("android.settings.CAST_SETTINGS");
                startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Ignores the id and bundle and queries all external audio with no selection. The projection
     * includes every column that onLoadFinished reads by name, since getColumnIndexOrThrow would
     * throw for a missing one.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String audioColumns[] = {MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Audio.Media.TITLE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.MediaColumns.DATE_TAKEN,MediaStore.Audio.Media.DURATION};
        return new CursorLoader(PhoneCastAudioActivity.this, audioUri, audioColumns, null, null, MediaStore.Files.FileColumns.DATE_TAKEN + " DESC");
    }

    /**
     * Builds a CursorLoader that is not kept or started. audioFiles, folderNames and the current
     * adapters stay as they were.
     */
    @Override
    public void onLoaderReset(Loader loader) {
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String videoColumns[] = {MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.TITLE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.MediaColumns.DATE_TAKEN,MediaStore.Video.Media.DURATION};
        new CursorLoader(PhoneCastAudioActivity.this, videoUri, videoColumns, null, null, MediaStore.Files.FileColumns.DATE_ADDED);
    }
}
