/*
 * Shows the images of one album, whose id and name come from the intent, in a three-column grid
 * with ad placeholder entries mixed in. It keeps a plain image list in items and mirrors it into
 * the static UiHelper.imageRefs, removing the same indexes from both. Loading happens in onResume,
 * either after the full-view screen reports a deletion through its static deleted and resultPath
 * fields, or when nothing is loaded yet. If the album ends up empty, it sets the static
 * shouldRefresh flag and finishes so the folder screen reloads. The cast button runs the same
 * location-settings check as the folder screen, with its own listener classes.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.pesonal.adsdk.AdManager;
import com.shared.core.MediaLoader;

import fast.secure.light.screenmirroring.R;

import app.listener.GalleryItemClickListener;
import app.listener.GalleryItemSelectHandler;
import app.listener.GalleryItemsCallback;
import app.listener.GalleryResolutionFailureListener;
import app.listener.GallerySuccessListener;
import app.adapter.GalleryItemsAdapter;
import app.media.model.ImageRef;
import app.media.util.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PhoneCastActivityGalleryItems extends PhoneCastActivityBase {


    /**
     * Static, so it outlives this activity and is read by the folder screen's onResume. It is
     * cleared in onCreate, onResume and onBackPressed, and is set true only just before finishing
     * on an empty album.
     */
    public static boolean shouldRefresh;
    public RecyclerView imageRecyclerView;
    /**
     * Images without ad entries. Index i here and in UiHelper.imageRefs are meant to match, since
     * both are filled from loader calls with the same id and pruned at the same indexes.
     */
    public List<ImageRef> items;
    public GalleryItemsAdapter adapter;
    public TextView titleView;
    public LocationSettingsRequest settingsRequest;

    public DeviceSettingsClient locationClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_gallery_items);


        shouldRefresh = false;

        imageRecyclerView = findViewById(R.id.imageRV);
        titleView = (TextView) findViewById(R.id.tvTitle);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ArrayList<LocationRequest> all = new ArrayList();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        all.add(locationRequest);
        // Same high-accuracy settings request as the folder screen, built once per activity and
        // reused for every cast click.
        this.settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(all).setAlwaysShow(true).setNeedBle(false).build();

        locationClient = new DeviceSettingsClient(this);
        findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A fresh check runs on each click, and its success, failure and cancel listeners
                // run on the main thread.
                Task<LocationSettingsResponse> settingsResponseTask = locationClient.checkLocationSettings(PhoneCastActivityGalleryItems.this.settingsRequest);
                Executor executor = TaskExecutors.MAIN_THREAD;
                settingsResponseTask.addOnSuccessListener(executor, new GallerySuccessListener(PhoneCastActivityGalleryItems.this));
                settingsResponseTask.addOnFailureListener(executor, new GalleryResolutionFailureListener(PhoneCastActivityGalleryItems.this));
                settingsResponseTask.addOnCanceledListener(executor, new GalleryItemsCallback(PhoneCastActivityGalleryItems.this));


            }
        });

        // Starting empty makes the first onResume take the loading branch when no deletion is
        // pending.
        items = new ArrayList<>();


    }

    public void onResume() {
        super.onResume();

        // Cleared on every resume, so the flag can only be true after the empty-album finish
        // further down.
        this.shouldRefresh = false;

        // A deletion reported by the full-view screen forces a reload even when items already
        // holds images.
        if (PhoneCastActivityFullView.deleted) {
            // The flag is reset at once so the same deletion is handled on one resume only.
            PhoneCastActivityFullView.deleted = false;
            items = new ArrayList<>();
            UiHelper.imageRefs = new ArrayList<>();
            // Each list gets its own loader call with the same album id, rather than one list
            // copying the other.
            items.addAll(MediaLoader.getAlbumImages(this, getIntent().getStringExtra("id")));
            UiHelper.imageRefs.addAll(MediaLoader.getAlbumImages(this, getIntent().getStringExtra("id")));

            // An empty resultPath means there is no path to drop. Otherwise each entry whose url
            // equals it is removed from items and from UiHelper.imageRefs at the same index.
            if (!PhoneCastActivityFullView.resultPath.equals("")) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).url.equals(PhoneCastActivityFullView.resultPath)) {
                        items.remove(i);
                        UiHelper.imageRefs.remove(i);
                    }
                }
            }

            // An album left with no images sets shouldRefresh, finishes and returns, so the folder
            // screen rebuilds on its next resume.
            if (items.size() > 0) {
                titleView.setText(getIntent().getStringExtra("name"));
                List<ImageRef> items1 = new ArrayList<>();
                // Insert an ad placeholder before every sixth image
                if (items.size() > 6) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items1.size() != 0 && i % 6 == 0) {
                            ImageRef imageRef = new ImageRef();
                            imageRef.url = "ad";
                            items1.add(imageRef);
                        }
                        items1.add(items.get(i));
                    }
                } else {
                    items1.addAll(items);
                    ImageRef imageRef = new ImageRef();
                    imageRef.url = "ad";
                    items1.add(imageRef);
                }
                // The adapter gets the mixed list, so its positions differ from indexes in items
                // once ads are inserted.
                adapter = new GalleryItemsAdapter(this, items1);
                final GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // View type 0 takes all three columns of a row and type 1 takes one cell.
                        switch (adapter.getItemViewType(position)) {
                            case 0:
                                return 3;
                            case 1:
                                return 1;
                            default:
                                return -1;

                        }
                    }
                });

                imageRecyclerView.setLayoutManager(mLayoutManager);
                imageRecyclerView.setAdapter(adapter);
                // Set after setAdapter. This reload branch uses GalleryItemClickListener, while
                // the first-load branch below uses GalleryItemSelectHandler.
                adapter.clickListener = new GalleryItemClickListener(PhoneCastActivityGalleryItems.this);

            } else {
                shouldRefresh = true;
                finish();
                return;
            }


        } else if (items.size() <= 0) {
            // Also clears the deletion flag, so a stale value cannot force a second reload later.
            PhoneCastActivityFullView.deleted = false;
            items = new ArrayList<>();
            UiHelper.imageRefs = new ArrayList<>();
            items.addAll(MediaLoader.getAlbumImages(this, getIntent().getStringExtra("id")));
            UiHelper.imageRefs.addAll(MediaLoader.getAlbumImages(this, getIntent().getStringExtra("id")));

            // Same filter as the deletion branch, keeping items and UiHelper.imageRefs in step by
            // index.
            if (!PhoneCastActivityFullView.resultPath.equals("")) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).url.equals(PhoneCastActivityFullView.resultPath)) {
                        items.remove(i);
                        UiHelper.imageRefs.remove(i);
                    }
                }
            }

            // From here on this mirrors the deletion branch: title from the name extra, ad entries
            // inserted, a three-column grid built.
            if (items.size() > 0) {
                titleView.setText(getIntent().getStringExtra("name"));
                List<ImageRef> items1 = new ArrayList<>();
                // Insert an ad placeholder before every sixth image
                if (items.size() > 6) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items1.size() != 0 && i % 6 == 0) {
                            ImageRef imageRef = new ImageRef();
                            imageRef.url = "ad";
                            items1.add(imageRef);
                        }
                        items1.add(items.get(i));
                    }
                } else {
                    items1.addAll(items);
                    ImageRef imageRef = new ImageRef();
                    imageRef.url = "ad";
                    items1.add(imageRef);
                }
                adapter = new GalleryItemsAdapter(this, items1);
                final GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (adapter.getItemViewType(position)) {
                            case 0:
                                return 3;
                            case 1:
                                return 1;
                            default:
                                return -1;

                        }
                    }
                });

                imageRecyclerView.setLayoutManager(mLayoutManager);
                imageRecyclerView.setAdapter(adapter);
                // This first-load path wires GalleryItemSelectHandler as the adapter's click
                // listener.
                adapter.clickListener = new GalleryItemSelectHandler(PhoneCastActivityGalleryItems.this);


            } else {
                // Empty album: the flag tells the folder screen to reload, and finish closes this
                // one. Nothing follows in the method, so there is no return.
                shouldRefresh = true;
                finish();
            }


        }


    }

    public void onBackPressed() {

        // Cleared before leaving, so the folder screen reloads on return only if its own list is
        // empty.
        this.shouldRefresh = false;

        // finish runs only from the ad callback's onComplete.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }

    public void openCastSettings() {
        try {

            // Same fallback chain as the folder screen: wireless settings for the matched
            // manufacturer, Wi-Fi display settings for others, then cast settings, then a toast if
            // both starts throw.
            startActivity(Build.MANUFACTURER.equals("Xiaomi") ?
                    new Intent("android.settings.WIRELESS_SETTINGS") :
                    new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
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
