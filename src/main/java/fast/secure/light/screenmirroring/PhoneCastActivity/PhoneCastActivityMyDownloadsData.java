/*
 * Lists the entries of one folder whose path arrives in the "filepath" intent extra, titled with
 * the "appname" extra. onCreate binds the recycler, refresh layout and empty-state text before the
 * first loadFiles call, because loadFiles writes to those views. Swipe-to-refresh hands this
 * activity to MyDownloadsRefreshListener. Back and the back icon both finish through the
 * interstitial callback.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.adapter.FileAdapter;
import app.listener.MyDownloadsRefreshListener;
import app.media.util.UiHelper;

import java.io.File;
import java.util.ArrayList;

public class PhoneCastActivityMyDownloadsData extends PhoneCastActivityBase {
    /**
     * Adapter from the latest non-empty load; an empty reload detaches it from the recycler but
     * leaves this field set.
     */
    public FileAdapter fileAdapter;
    public String filePath;
    /**
     * Replaced by a new list on every loadFiles call, so after a failed listing it is empty while
     * the recycler keeps its previous adapter.
     */
    public ArrayList<File> files;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noResultText, appNameText;

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMyDownloadsData.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_activity_my_downloads_data);
        AdManager.getInstance(this).showNativeAd((ViewGroup) this.findViewById(R.id.ad_native));
        this.filePath = getIntent().getStringExtra("filepath");
        appNameText = findViewById(R.id.tvAppName);
        appNameText.setText(getIntent().getStringExtra("appname"));
        // The icon calls onBackPressed, so it shares the interstitial path with system back.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCastActivityMyDownloadsData.this.onBackPressed();
            }
        });
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityMyDownloadsData.this);
                }
            });
        }
        // Must be bound before loadFiles runs, since it sets the adapter and text visibility.
        this.recyclerView = findViewById(R.id.rv_fileList);
        this.swipeRefresh = findViewById(R.id.swiperefresh);
        this.noResultText = findViewById(R.id.tv_NoResult);
        loadFiles(this.filePath);
        this.swipeRefresh.setOnRefreshListener(new MyDownloadsRefreshListener(this));
    }

    /**
     * Each call replaces files. A non-empty folder installs a fresh adapter and hides the
     * empty-state text. An empty folder clears the list and shows noResultText.
     */
    public final void loadFiles(String str) {
        this.files = new ArrayList<>();
        // listFiles gives no ordering guarantee, so rows follow whatever order it returns,
        // unsorted.
        File[] listed = new File(str).listFiles();
        // An unreadable or missing folder leaves the screen unchanged
        if (listed != null) {
            // Every entry is kept, subfolders included; a folder with 3 entries yields a
            // three-item adapter.
            for (File file : listed) {
                this.files.add(file);
            }
            if (this.files.size() > 0) {
                FileAdapter newAdapter = new FileAdapter(this, this.files);
                this.fileAdapter = newAdapter;
                this.recyclerView.setAdapter(newAdapter);
                this.noResultText.setVisibility(View.GONE);
                return;
            }
            // Detaching the adapter removes rows from an earlier load when a refresh finds the
            // folder empty.
            this.recyclerView.setAdapter(null);
            this.noResultText.setVisibility(View.VISIBLE);
        }
    }
}
