/*
 * Shows a two-tab media browser in a ViewPager: page 0 is a video list fragment and page 1 a
 * folder fragment. Tapping a tab moves the pager, and every page selection, by tap or swipe,
 * resets both tabs through resetTabs before highlighting the chosen one, so tab styling follows
 * the pager. The adapter creates both fragments once, stores them in the activity fields, and
 * getItem hands back those same instances. The cast button runs a high-accuracy location settings
 * check handled by three listeners, and back shows an interstitial before finishing.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.gms.location.DeviceSettingsClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.ResolutionFailureListener;
import app.listener.VideoPlayerNoopCallback;
import app.listener.VideoPlayerSuccessListener;
import app.media.browse.FolderFragment;
import app.media.browse.VideoListFragment;

import java.util.ArrayList;

public class PhoneCastActivityVideoPlayer extends PhoneCastActivityBase {

  /**
   * Paints both tabs with the unselected background and black text; callers then restyle only the
   * selected tab, so exactly one looks highlighted.
   */
  public static void resetTabs(PhoneCastActivityVideoPlayer activity) {
    activity.folderTab.setBackgroundResource(R.drawable.phone_cast_unselected_tab);
    activity.videoTab.setBackgroundResource(R.drawable.phone_cast_unselected_tab);
    activity.videoTab.setTextColor(activity.getResources().getColor(R.color.text_black));
    activity.folderTab.setTextColor(activity.getResources().getColor(R.color.text_black));
  }

  public TextView videoTab;
  public TextView folderTab;
  public ViewPager pager;
  /**
   * Read from the "position" extra with a default of 0; only the value 0 is acted on.
   */
  public int initialPosition;
  public FolderFragment folderFragment;
  public VideoListFragment videoFragment;
  public DeviceSettingsClient settingsClient;
  public LocationSettingsRequest locationSettingsRequest;

  @Override
  public void onCreate(Bundle bundle) {

    super.onCreate(bundle);
    setContentView(R.layout.phone_cast_act_video_player);

    findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    ArrayList<LocationRequest> locationRequests = new ArrayList<>();
    LocationRequest locationRequest = new LocationRequest();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequests.add(locationRequest);
    this.locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).setNeedBle(false).build();
    this.settingsClient = new DeviceSettingsClient(this);

    findViewById(R.id.ivCast).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap starts a new settings check; the three listeners receive this activity to
        // handle success, failure or cancellation on the main thread.
        final Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VideoPlayerSuccessListener(PhoneCastActivityVideoPlayer.this));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResolutionFailureListener(PhoneCastActivityVideoPlayer.this));
        task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new VideoPlayerNoopCallback(PhoneCastActivityVideoPlayer.this));
      }
    });

    TextView titleView = (TextView) findViewById(R.id.tvTitle);
    this.videoTab = (TextView) findViewById(R.id.tvVideo);
    this.folderTab = (TextView) findViewById(R.id.tvFolder);
    this.pager = (ViewPager) findViewById(R.id.playerPager);
    this.initialPosition = getIntent().getIntExtra("position", 0);

    // The page count of 2 must match the two fragments getItem() can return, since any other position
    // returns null.
    this.pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 2));
    // Only 0 moves the pager, and the pager starts on page 0 anyway; any other value changes
    // nothing. The page-change listener is added after this call, so no tab restyle happens here.
    int i = this.initialPosition;
    if (i == 0) {
      this.pager.setCurrentItem(0, true);
    }

    this.folderTab.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        pager.setCurrentItem(1, true);
      }
    });

    this.videoTab.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        pager.setCurrentItem(0, true);
      }
    });

    this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      public void onPageScrolled(int i, float f, int i2) {
      }

      public void onPageScrollStateChanged(int i) {
      }

      // Fires for taps and swipes alike; with a page count of 2, only 0 and 1 can arrive.
      public void onPageSelected(int i) {
        if (i == 0) {
          PhoneCastActivityVideoPlayer.this.pager.setCurrentItem(0, true);
          PhoneCastActivityVideoPlayer.resetTabs(PhoneCastActivityVideoPlayer.this);
          PhoneCastActivityVideoPlayer.this.videoTab.setBackgroundResource(R.drawable.phone_cast_selected_tab);
          PhoneCastActivityVideoPlayer.this.videoTab.setTextColor(PhoneCastActivityVideoPlayer.this.getResources().getColor(R.color.text_white));
        } else if (i == 1) {
          PhoneCastActivityVideoPlayer.this.pager.setCurrentItem(1, true);
          PhoneCastActivityVideoPlayer.resetTabs(PhoneCastActivityVideoPlayer.this);
          PhoneCastActivityVideoPlayer.this.folderTab.setBackgroundResource(R.drawable.phone_cast_selected_tab);
          PhoneCastActivityVideoPlayer.this.folderTab.setTextColor(PhoneCastActivityVideoPlayer.this.getResources().getColor(R.color.text_white));
        }
      }
    });
  }

  /**
   * Uses the same fallback chain as the play screen: wireless or Wi-Fi display settings by
   * manufacturer, then cast settings, then a toast.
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
   * Serves the two tabs; even when the state adapter drops and recreates pages, getItem returns
   * the instances made in the constructor for positions 0 and 1.
   */
  public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;

    @Override
    public int getCount() {

      return this.pageCount;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, int pageCount) {

      super(fragmentManager);
      // Building the adapter overwrites the activity's fragment fields, so they hold these
      // instances only once onCreate has constructed it.
      PhoneCastActivityVideoPlayer.this.folderFragment = new FolderFragment();
      PhoneCastActivityVideoPlayer.this.videoFragment = new VideoListFragment();
      this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {

      // Position 0 is the video list and 1 the folder list, matching the tab clicks wired in
      // onCreate.
      if (position == 0) {
        return PhoneCastActivityVideoPlayer.this.videoFragment;
      }
      if (position != 1) {
        return null;
      }
      return PhoneCastActivityVideoPlayer.this.folderFragment;
    }
  }
}
