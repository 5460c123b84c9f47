/*
 * Tests the screen that lists other apps. Each test first writes a JSON list under "MORE_APP_EXIT"
 * in the "ad_pref" preferences and then builds the screen, which reads that list when it starts.
 * The tests check how the entries split across two grids, what a tap opens, how a broken entry
 * cuts the list short, and how a flag controls the promo image.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    private static JSONObject app(int i) throws Exception {
        return new JSONObject().put("app_id", "" + i).put("app_name", "App " + i)
                .put("app_packageName", "com.example.app" + i).put("app_logo", "").put("app_status", "1");
    }

    private static PhoneCastActivityMore open(JSONArray apps) {
        // commit() writes synchronously, so the list is stored before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putString("MORE_APP_EXIT", apps.toString()).commit();
        PhoneCastActivityMore more = Robolectric.buildActivity(PhoneCastActivityMore.class).setup().get();
        // Runs work posted during setup, such as filling the grids, before the caller inspects
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return more;
    }

    private static String tapFirstCell(PhoneCastActivityMore more, int gridId) {
        View cell = ((RecyclerView) more.findViewById(gridId)).getChildAt(0);
        String name = ((TextView) cell.findViewById(R.id.tvAppName)).getText().toString();
        cell.performClick();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Joins the cell's label and the opened URI into one string so a single assertion covers
        // both.
        return name + " " + store.getData();
    }

    @Test
    public void listsTheStoredAppsInTwoGridsAndATapOpensTheStoreLink() throws Exception {
        JSONArray apps = new JSONArray();
        // Eight entries: 6 go to the first grid and the remaining 2 (apps 6 and 7) to the second.
        for (int i = 0; i < 8; i++) {
            apps.put(app(i));
        }
        PhoneCastActivityMore more = open(apps);
        assertEquals(6, ((RecyclerView) more.findViewById(R.id.adsRecycler1)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.adsRecycler2)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, more.findViewById(R.id.MoreLLHVP).getVisibility());
        assertEquals("App 0 https://play.google.com/store/apps/details?id=com.example.app0", tapFirstCell(more, R.id.adsRecycler1));
        assertEquals("App 6 https://play.google.com/store/apps/details?id=com.example.app6", tapFirstCell(more, R.id.adsRecycler2));
    }

    @Test
    public void aMalformedListKeepsTheAppsReadBeforeTheErrorAndHidesTheSecondSection() throws Exception {
        // The third entry has only an id. Reading stops there, so apps 0 and 1 stay, app 3 is
        // never reached, and with nothing for the second grid its section is hidden.
        JSONArray apps = new JSONArray().put(app(0)).put(app(1)).put(new JSONObject().put("app_id", "2")).put(app(3));
        PhoneCastActivityMore more = open(apps);
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.adsRecycler1)).getAdapter().getItemCount());
        assertEquals(View.GONE, more.findViewById(R.id.MoreLLHVP).getVisibility());
    }

    @Test
    public void backLeavesAndThePromoShowsOnlyWhenItsFlagIsSet() throws Exception {
        PhoneCastActivityMore more = open(new JSONArray());
        // With no "qurekaEnabled" flag stored, the promo image stays hidden.
        assertEquals(View.GONE, more.findViewById(R.id.ivQureka).getVisibility());
        more.findViewById(R.id.ivBack).performClick();
        assertTrue(more.isFinishing());

        // Written before the screen is built again, because the flag and URL are read at startup;
        // the tap then opens exactly the stored URL.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putInt("qurekaEnabled", 1).putString("qurekaUrl", "https://promo.example/").commit();
        more = open(new JSONArray());
        more.findViewById(R.id.ivQureka).performClick();
        assertEquals("https://promo.example/", shadowOf(more).getNextStartedActivity().getData().toString());
    }
}
