/*
 * Lists the videos stored directly in one folder, newest datetaken first, in a RecyclerView with
 * native ad rows mixed in. onCreate puts the folder path from the "uri" extra into the static
 * loaderArgs and starts loader 11. onCreateLoader turns that path into a MediaStore query.
 * onLoadFinished copies each row into a VideoItem, totals the sizes, builds the display list and
 * path-only copies in UiHelper.folderVideos, then attaches FolderVideosAdapter. Tapping a video
 * shows an interstitial and hands its index in that list to FolderVideoClickListener. A folder
 * with no rows sets exitedEmpty and closes the screen.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.media.model.VideoItem;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.FolderVideoClickListener;
import app.listener.FolderVideosEmptyCallback;
import app.listener.FolderVideosFailureListener;
import app.listener.FolderVideosLoadListener;
import app.media.util.UiHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own raw LoaderCallbacks, which is why onLoadFinished receives a plain Loader
 * and Object and casts the data to Cursor.
 */
public class PhoneCastActivityFolderVideos extends PhoneCastActivityBase implements LoaderManager.LoaderCallbacks {

    /**
     * Static, so every instance shares it, and each onCreate replaces it; onCreateLoader reads
     * this field, not its own bundle argument.
     */
    public static Bundle loaderArgs;
    /**
     * Set to true just before the screen closes for a folder with no videos; onResume and
     * onBackPressed reset it to false.
     */
    public static boolean exitedEmpty = false;
    public Context context;
    public FolderVideosAdapter adapter;
    public TextView titleView;
    public RecyclerView rv;
    /**
     * Sum in bytes of the _size column over the rows of the last load.
     */
    public long size;
    public LocationSettingsRequest locationSettings;
    public DeviceSettingsClient settingsClient;
    public String folderName;
    /**
     * Adapter list: the videos in query order, with a null wherever an ad row goes.
     */
    public ArrayList<VideoItem> displayItems;
    /**
     * Videos of the last load in cursor order, with no ad markers.
     */
    public ArrayList<VideoItem> videos;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        this.videos = new ArrayList<>();
        this.displayItems = new ArrayList<>();
        setContentView(R.layout.phone_cast_act_folder_videos);
        this.context = this;
        // A fresh empty bundle on each create; without extras it stays empty, so onCreateLoader
        // still takes its folder branch and builds the pattern from the text "null".
        loaderArgs = new Bundle();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityFolderVideos activity = PhoneCastActivityFolderVideos.this;
                // Checks the device location settings against the request built below; the
                // success, failure and cancel listeners each receive this activity and run on the
                // main thread.
                Task<LocationSettingsResponse> task = activity.settingsClient.checkLocationSettings(activity.locationSettings);
                FolderVideosLoadListener successListener = new FolderVideosLoadListener(activity);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new FolderVideosFailureListener(activity));
                task.addOnCanceledListener(executor, new FolderVideosEmptyCallback(activity));
            }
        });
        // One high-accuracy request, built once and reused by every tap on ivCast.
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        arrayList.add(locationRequest);
        this.locationSettings = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).setNeedBle(false).build();
        this.settingsClient = new DeviceSettingsClient(this);
        this.rv = (RecyclerView) findViewById(R.id.rvFolderVideo);
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        // The "uri" extra is the folder path: it becomes the query's folderpath, and its last
        // segment becomes the title, e.g. /storage/emulated/0/Movies gives Movies.
        if (getIntent().getExtras() != null) {
            loaderArgs.putString("folderpath", getIntent().getExtras().getString("uri"));
            String name = new File(getIntent().getExtras().getString("uri")).getName();
            this.folderName = name;
            this.titleView.setText(name);
        }
        // onActivityResult uses the same id 11, so both calls refer to one loader.
        getLoaderManager().initLoader(11, loaderArgs, this);
    }

    /**
     * Builds the MediaStore video query sorted by datetaken descending; the id and bundle
     * parameters are ignored. With loaderArgs null there is no selection, so every external video
     * is returned.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String str = null;
        if (loaderArgs == null) {
            return new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "datetaken DESC");
        }
        Bundle bundle2 = loaderArgs;
        if (bundle2 != null) {
            str = bundle2.getString("folderpath");
        }
        // Videos directly inside the folder, not in its subfolders; the path's own % and _ match
        // only themselves.
        str = String.valueOf(str).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        // Example: folder /sdcard/My_Clips gives the arguments /sdcard/My\_Clips/% and
        // /sdcard/My\_Clips/%/%, so /sdcard/My_Clips/a.mp4 matches and /sdcard/My_Clips/sub/b.mp4
        // is excluded.
        return new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_data LIKE ? ESCAPE '\\' AND _data NOT LIKE ? ESCAPE '\\' ", new String[]{str + "/%", str + "/%/%"}, "datetaken DESC");
    }

    /**
     * Rebuilds videos, size, displayItems and UiHelper.folderVideos from the cursor, then attaches
     * a new adapter. A cursor with no rows sets exitedEmpty and finishes instead. A null loader
     * leaves videos empty and size at zero.
     */
    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        // Reset before anything else, so a reload starts from an empty list and a zero total
        // instead of adding to the previous ones.
        this.videos = new ArrayList<>();
        this.size = 0;
        if (loader != null) {
            if (cursor.getCount() != 0) {
                // The count check above guarantees a first row. moveToNext returns false after the
                // last row, which ends the do-while.
                cursor.moveToFirst();
                do {
                    VideoItem videoItem = new VideoItem();
                    videoItem.dateTaken = cursor.getString(cursor.getColumnIndexOrThrow("datetaken"));
                    videoItem.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    videoItem.size = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                    videoItem.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    videoItem.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("height"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("width"));
                    // A row without a size adds nothing to the running total.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("_size")) != null) {
                        this.size += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size")));
                    }
                    this.videos.add(videoItem);
                } while (cursor.moveToNext());
                this.displayItems = new ArrayList<>();
                this.displayItems.clear();
                // Path-only copies in video order, with no ad markers. The row click handler
                // searches this list by path to turn an adapter position into a video index.
                UiHelper.folderVideos = new ArrayList<>();
                // Example with 9 videos: displayItems becomes v0..v3, null, v4..v7, null, v8,
                // eleven entries, while folderVideos keeps nine.
                for (int i = 0; i < this.videos.size(); i++) {
                    // A null entry marks an ad row after every fourth video
                    if (i != 0 && i % 4 == 0) {
                        this.displayItems.add(null);
                    }
                    this.displayItems.add(this.videos.get(i));
                    VideoItem videoItem2 = new VideoItem();
                    videoItem2.path = this.videos.get(i).path;
                    UiHelper.folderVideos.add(videoItem2);
                }
                // Short lists still get one ad row, at the end. Three videos give v0, v1, v2,
                // null. Exactly four give v0..v3, null. From five up, the loop has already added a
                // marker and none is added here.
                if (this.videos.size() <= 4) {
                    this.displayItems.add(null);
                }
                if (this.videos != null && this.videos.size() != 0) {
                    // Each load sets a new adapter and layout manager, replacing any earlier ones
                    // instead of updating the old adapter.
                    this.adapter = new FolderVideosAdapter(this, this.displayItems);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    RecyclerView recyclerView = this.rv;
                    recyclerView.setLayoutManager(layoutManager);
                    this.rv.setAdapter(this.adapter);
                }
                return;
            }
            // Reached only with a non-null loader and a cursor with no rows.
            exitedEmpty = true;
            finish();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Clears exitedEmpty, then finishes only from the interstitial's onComplete callback, so the
     * screen stays open until that ad step reports completion.
     */
    @Override
    public void onBackPressed() {
        exitedEmpty = false;
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityFolderVideos.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        exitedEmpty = false;
    }

    /**
     * Below 1024 bytes it prints the raw count. Otherwise it divides by the largest power of 1024
     * not above j and takes the unit letter at that power's index in " KMGTPE".
     */
    public String formatFileSize(long j) {
        if (j < 1024) {
            StringBuilder sb = new StringBuilder();
            sb.append(j);
            sb.append(" B");
            return sb.toString();
        }
        // The index of the highest set bit divided by 10 gives the power of 1024. For 1536 the top
        // bit is 10, so the index is 1, 1536 / 1024 = 1.5, and the result is "1.5 KB".
        int numberOfLeadingZeros = (63 - Long.numberOfLeadingZeros(j)) / 10;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(" KMGTPE");
        sb2.append(" B");
        return String.format("%.1f %sB", new Object[]{Double.valueOf(((double) j) / ((double) (1L << (numberOfLeadingZeros * 10)))), Character.valueOf(sb2.charAt(numberOfLeadingZeros))});
    }

    /**
     * On one manufacturer, matched exactly on Build.MANUFACTURER, it opens the wireless settings;
     * elsewhere it opens the Wi-Fi display settings. If that start throws, it tries the cast
     * settings action, and if that also throws it shows a toast.
     */
    public void openCastSettings() {
        try {
            startActivity((Build.MANUFACTURER.equals("Xiaomi") ? new Intent("android.settings.WIRELESS_SETTINGS") : new Intent("android.settings.WIFI_DISPLAY_SETTINGS")));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception unused) {
                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * For request code 1020 with RESULT_OK it calls initLoader again with id 11 and the current
     * loaderArgs. That id already exists, so LoaderManager reuses the existing loader instead of
     * creating one with a new query.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1020 && i2 == RESULT_OK) {
            getLoaderManager().initLoader(11, loaderArgs, this);
        }
    }

    /**
     * A null item is an ad row (view type 0) and any other item is a video row (type 1).
     * onCreateViewHolder and onBindViewHolder both follow this mapping, because the holder is cast
     * by type.
     */
    public class FolderVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Activity activity;
        public ArrayList<VideoItem> items;


        /**
         * Holds the container that AdManager fills with a native banner each time the row is
         * bound.
         */
        public class FolderAdBannerViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout adContainer;

            public FolderAdBannerViewHolder(View view) {
                super(view);
                this.adContainer = itemView.findViewById(R.id.ad_native_banner);
            }
        }

        public class FolderVideoViewHolder extends RecyclerView.ViewHolder {
            public TextView dateView;
            public TextView durationView;
            public TextView nameView;
            public TextView sizeView;
            public ImageView thumbView;

            public FolderVideoViewHolder(View view) {
                super(view);
                this.nameView = view.findViewById(R.id.tvName);
                this.sizeView = view.findViewById(R.id.tvVideoSize);
                this.durationView = view.findViewById(R.id.tvDuration);
                this.dateView = view.findViewById(R.id.tvDate);
                this.thumbView = view.findViewById(R.id.ivThumb);
                TextView textView = view.findViewById(R.id.ad_call_to_action);
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int i) {
            if (this.items.get(i) != null) {
                return 1;
            }
            return 0;
        }

        /**
         * Ad rows only request a banner. Video rows load a thumbnail from the file path with
         * Glide, then fill size, date and duration inside one try. A value that fails to parse
         * skips the remaining text updates for that row, but the click listener is still attached.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
            if (getItemViewType(i) == 0) {
                AdManager.getInstance(this.activity).showNativeBanner(((FolderAdBannerViewHolder) holder).adContainer);
                return;
            }
            FolderVideoViewHolder folderVideoViewHolder = (FolderVideoViewHolder) holder;
            Glide.with(this.activity).load(this.items.get(i).path).into(folderVideoViewHolder.thumbView);
            folderVideoViewHolder.nameView.setText(this.items.get(i).title);
            try {
                if (this.items.get(i).size == null) {
                    // A missing size shows as "0 B".
                    folderVideoViewHolder.sizeView.setText(formatFileSize(0L));
                } else {
                    folderVideoViewHolder.sizeView.setText(formatFileSize(Long.parseLong(this.items.get(i).size)));
                }
                if (this.items.get(i).dateTaken != null) {
                    // dateTaken is parsed as epoch milliseconds and shown as day-month-year in the
                    // default locale.
                    Date date = new Date(Long.parseLong(this.items.get(i).dateTaken));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    folderVideoViewHolder.dateView.setText(simpleDateFormat.format(date));
                } else {
                    folderVideoViewHolder.dateView.setText("");
                }
                // A zero duration shows as "00:00". Any other value goes through formatDuration as
                // HH:MM:SS, so the two forms differ in length.
                if (this.items.get(i).duration == 0) {
                    folderVideoViewHolder.durationView.setText("00:00");
                } else {
                    folderVideoViewHolder.durationView.setText(PhoneCastActivityFolderVideos.this.formatDuration(Long.valueOf(this.items.get(i).duration)));
                }
            } catch (Exception unused) {
            }
            folderVideoViewHolder.itemView.setOnClickListener(new RowClickListener() {
                @Override
                public void onClick(View view) {
                    int k = 0;
                    // Adapter positions count ad rows, so the index is found by path in
                    // UiHelper.folderVideos. When paths repeat, the last match wins. No match
                    // leaves 0.
                    for (int j = 0; j < UiHelper.folderVideos.size(); j++) {
                        if (((VideoItem) UiHelper.folderVideos.get(j)).path.equals(items.get(i).path)) {
                            k = j;
                        }
                    }
                    // k indexes UiHelper.folderVideos, while i is the adapter position and counts
                    // ad rows. For position 6 in a nine-video list, i is 6 but k is 5.
                    AdManager.getInstance(PhoneCastActivityFolderVideos.this).showInterstitial(PhoneCastActivityFolderVideos.this, new FolderVideoClickListener(this, k, i), "", AdManager.AD_TYPE_ACTION);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 0) {
                return new FolderAdBannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_native_banner_ad_list, viewGroup, false));
            }
            return new FolderVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_item_video, viewGroup, false));
        }

        /**
         * Keeps the given list by reference; activity is the context for the AdManager and Glide
         * calls.
         */
        public FolderVideosAdapter(Activity activity2, ArrayList<VideoItem> arrayList) {
            this.activity = activity2;
            this.items = arrayList;
        }

        /** Click listener of a video row; adapter is the one whose items the row indexes. */
        public abstract class RowClickListener implements View.OnClickListener {
            public final FolderVideosAdapter adapter = FolderVideosAdapter.this;
        }

    }

    /**
     * Splits milliseconds into hours, leftover minutes and leftover seconds. For 3725000 ms that
     * is 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, giving "01:02:05".
     */
    public String formatDuration(Long l) {
        Object[] objArr = new Object[3];
        objArr[0] = Long.valueOf(TimeUnit.MILLISECONDS.toHours(l.longValue()));
        objArr[1] = Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(l.longValue()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l.longValue())));
        objArr[2] = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(l.longValue()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l.longValue())));
        return String.format("%02d:%02d:%02d", objArr);
    }
}
