/*
 * Shows a list of files passed in the intent in a swipeable pager, opening at the passed position.
 * The delete, share and third buttons each get a listener class built with this activity. Those
 * listeners are expected to call back into removeImage and to read the public fields. removeImage
 * edits the list, refreshes the pager, shows a toast, and leaves the screen once nothing remains.
 * Leaving always goes through an interstitial ad request, and finish runs only from its completion
 * callback.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.BackPressClickListener;
import app.listener.DeleteFileClickListener;
import app.listener.FileOpenClickListener;
import app.listener.FullViewPageChangeListener;
import app.listener.PlayOrOpenFileClickListener;
import app.adapter.FullViewAdapter;
import app.media.util.AppInitializer;

import java.io.File;
import java.util.ArrayList;

public class PhoneCastActivityFullViewDownloader extends PhoneCastActivityBase {

    public ViewPager viewPager;
    /**
     * List handed to the adapter at creation. removeImage edits this list and then asks the
     * adapter to refresh.
     */
    public ArrayList<File> imageFiles;
    public int position = 0;
    public FullViewAdapter adapter;
    /**
     * Reassigned to this in onCreate and onResume. It serves as the toast context in removeImage.
     */
    public PhoneCastActivityFullViewDownloader activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_activity_full_view);

        activity = this;
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        findViewById(R.id.im_close).setOnClickListener(new BackPressClickListener(this));

        // Without extras, imageFiles stays null and position keeps its default of 0.
        if (getIntent().getExtras() != null) {

            imageFiles = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            position = getIntent().getIntExtra("Position", 0);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_view);

        adapter = new FullViewAdapter(this, imageFiles, this);
        viewPager.setAdapter(adapter);

        // Runs after setAdapter so the pager has pages to jump to. A position past the end is left
        // to ViewPager to handle.
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new FullViewPageChangeListener(this));

        findViewById(R.id.imDelete).setOnClickListener(new DeleteFileClickListener(this));
        findViewById(R.id.imShare).setOnClickListener(new FileOpenClickListener(this));
        findViewById(R.id.imWhatsappShare).setOnClickListener(new PlayOrOpenFileClickListener(this));
    }


    public void onResume() {
        super.onResume();
        activity = this;
    }

    /**
     * position indexes imageFiles directly. An index outside 0..size-1 makes ArrayList.remove
     * throw before the adapter or toast is touched.
     */
    public void removeImage(int position) {
        imageFiles.remove(position);

        // Notify the pager that its data set has changed
        this.adapter.notifyDataSetChanged();

        AppInitializer.showToast(this.activity, getResources().getString(R.string.file_deleted));

        // Deleting the last file leaves through onBackPressed, so even this exit waits for the ad
        // callback before finishing.
        if (this.imageFiles.size() == 0) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(PhoneCastActivityFullViewDownloader.this).showInterstitial(PhoneCastActivityFullViewDownloader.this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow takes the same ad-then-finish path as the back key, and the item
        // still reaches super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
