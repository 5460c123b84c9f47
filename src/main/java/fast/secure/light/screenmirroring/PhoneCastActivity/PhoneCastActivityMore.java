/*
 * Builds a screen of promoted apps from a JSON array stored in the "ad_pref" shared preferences
 * under "MORE_APP_EXIT", turning each object into a MoreAppItem. onCreate parses first, then
 * splits the list into ads1 and ads2, and only then binds the grids, because each AppAdapter is
 * given its list when it is built. The second grid and its container are shown only when more than
 * six apps were parsed. System back finishes the activity from the interstitial callback.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.MoreAppItem;

import fast.secure.light.screenmirroring.R;

import app.adapter.AppAdapter;
import app.listener.ActivityMoreBackClickListener;
import app.listener.ActivityMoreClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCastActivityMore extends PhoneCastActivityBase {
    /**
     * Every parsed entry in stored order; ads1 and ads2 hold slices of it.
     */
    public List<MoreAppItem> allApps;
    public List<MoreAppItem> ads1;
    /**
     * Entries from index 6 onward; stays empty when six or fewer apps were parsed.
     */
    public List<MoreAppItem> ads2;
    public RecyclerView rvAds1, rvAds2;
    public LinearLayout moreLayout;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_act_more);
        AdManager.getInstance(PhoneCastActivityMore.this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));


        Objects.requireNonNull(AdManager.getInstance(this));
        ArrayList<MoreAppItem> moreAppItems = new ArrayList<>();
        // Read through AdManager.appContext rather than this activity's own context.
        SharedPreferences sharedPreferences = AdManager.appContext.getSharedPreferences("ad_pref", MODE_PRIVATE);
        try {
            // A JSONException from parsing or from any entry ends the loop but keeps what was
            // already added, so a bad entry at index 3 leaves items 0 to 2.
            JSONArray array = new JSONArray(sharedPreferences.getString("MORE_APP_EXIT", ""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                // Each object needs all five string fields; getString throws on a missing one.
                moreAppItems.add(new MoreAppItem(jsonObject.getString("app_id"), jsonObject.getString("app_name"),
                        jsonObject.getString("app_packageName"), jsonObject.getString("app_logo"),
                        jsonObject.getString("app_status")));
            }
        } catch (JSONException e) {
            // The exception is only printed; the screen still builds from whatever was parsed,
            // possibly nothing.
            e.printStackTrace();
        }
        this.ads1 = new ArrayList<>();
        this.ads2 = new ArrayList<>();
        this.allApps = moreAppItems;
        // The first six apps fill the top grid, the rest go to the second grid
        if (moreAppItems.size() > 6) {
            // With 10 apps, ads1 gets indices 0 to 5 and ads2 gets 6 to 9; with exactly 6 the else
            // branch puts all six in ads1.
            for (int i = 0; i < 6; i++) {
                this.ads1.add(this.allApps.get(i));
            }
            for (int i = 6; i < this.allApps.size(); i++) {
                this.ads2.add(this.allApps.get(i));
            }
        } else {
            this.ads1.addAll(this.allApps);
        }
        this.moreLayout = findViewById(R.id.MoreLLHVP);
        findViewById(R.id.ivBack).setOnClickListener(new ActivityMoreBackClickListener(this));
        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new ActivityMoreClickListener(this));
        }
        // Same threshold as the split, so rvAds2 gets an adapter exactly when ads2 has entries and
        // is left unbound otherwise.
        if (this.allApps.size() > 6) {
            this.moreLayout.setVisibility(View.VISIBLE);
            setupFirstGrid();
            this.rvAds2 = findViewById(R.id.adsRecycler2);
            AppAdapter appAdapter2 = new AppAdapter(this, this.ads2);
            this.rvAds2.setLayoutManager(new GridLayoutManager(this, 3));
            this.rvAds2.setAdapter(appAdapter2);
        } else {
            this.moreLayout.setVisibility(View.GONE);
            setupFirstGrid();
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes only from onComplete, so back does nothing until the ad callback
        // fires.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                PhoneCastActivityMore.this.finish();
            }
        }, "", AdManager.backPressAd);
    }

    /**
     * Binds ads1 to adsRecycler1 as a three-column grid; both branches of onCreate call it after
     * ads1 is filled.
     */
    public void setupFirstGrid() {
        this.rvAds1 = findViewById(R.id.adsRecycler1);
        AppAdapter appAdapter1 = new AppAdapter(this, this.ads1);
        this.rvAds1.setLayoutManager(new GridLayoutManager(this, 3));
        this.rvAds1.setAdapter(appAdapter1);
    }
}
