/*
 * Lists the status folder once in onCreate and keeps its files newest first in items. It then
 * feeds that same list either to a three-column grid or to an ImagePagerAdapter, depending on
 * whether a Position extra is present. Because both modes build items the same way, a Position
 * index counts in the same newest-first order that the grid shows. Leaving always goes through the
 * back-press interstitial.
 */
package fast.secure.light.screenmirroring.PhoneCastWhatsapp11;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pesonal.adsdk.AdManager;

import app.cast.gallery.GridItemHolder;
import app.cast.gallery.ImagePagerAdapter;
import app.cast.gallery.MediaItem;
import app.databinding.WhatsappItemBinding;
import app.media.browse.NewestFirstComparator;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityBase;
import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Status saver from API 30, where WhatsApp keeps its statuses under Android/media. Without extras
 * it shows them newest first in a grid; with the int extra "Position" it shows them as a
 * swipeable preview opened at that status.
 */
public class PhoneCastActivityWhatsapp11 extends PhoneCastActivityBase {

    /**
     * Filled only in onCreate; the grid adapter and the pager both read this same list by index.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_activity_whatsapp11);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // listFiles returns null when the folder is missing or unreadable, which leaves items
        // empty and the grid blank.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses").listFiles();
        if (files != null) {
            Arrays.sort(files, NewestFirstComparator.INSTANCE);
            for (File file : files) {
                // Names starting with a dot are skipped, so hidden files in the folder never show
                // as statuses.
                if (!file.getName().startsWith(".")) {
                    items.add(new MediaItem(file.getPath()));
                }
            }
        }
        // The default of -1 stands for no Position extra: any negative value gives the grid, and
        // zero or more gives the preview.
        int position = getIntent().getIntExtra("Position", -1);
        if (position < 0) {
            RecyclerView grid = findViewById(R.id.rvStatus);
            grid.setLayoutManager(new GridLayoutManager(this, 3));
            grid.setAdapter(new GridAdapter());
        } else {
            findViewById(R.id.rvStatus).setVisibility(View.GONE);
            ViewPager preview = findViewById(R.id.vpPreview);
            preview.setVisibility(View.VISIBLE);
            preview.setAdapter(new ImagePagerAdapter(this, items));
            preview.setCurrentItem(position);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; the screen closes only when the ad callback's
        // onComplete runs finish, so the back arrow and the back key both wait on that callback.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }

    /** The status grid; its cells are GridItemHolders. */
    public class GridAdapter extends RecyclerView.Adapter<GridItemHolder> {
        public final PhoneCastActivityWhatsapp11 activity = PhoneCastActivityWhatsapp11.this;

        @Override
        public GridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridItemHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.phone_cast_item_whatsapp_view, parent, false));
        }

        @Override
        public void onBindViewHolder(GridItemHolder holder, int position) {
            holder.bind(items.get(position).path);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
