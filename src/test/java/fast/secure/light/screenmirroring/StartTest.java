/*
 * Checks the launch path from the splash through the start screens to the hub, with a
 * MockWebServer serving the config answer. launch enqueues that answer and stores the server URL
 * in the "ad_pref" preferences. It then idles until the splash either starts another screen or
 * shows a dialog. The later tests build each next screen from the recorded intent and walk the
 * back and exit panels and the hub's tiles.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityCastToTV;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityExit;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGuide;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherTools;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecond;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySecondStart;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySkip;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySplash;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Fails with NullPointerException on implicit intents, which carry no component.
     */
    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * ShadowDialog keeps the last dialog created even after it is dismissed, so isShowing is
     * checked as well.
     */
    private static boolean dialogShowing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing();
    }

    /** Launches the splash and waits (on the main looper) for the config request's outcome. */
    private static PhoneCastActivitySplash launch(MockWebServer server, String answer) throws Exception {
        // With no server, the preference is left untouched and the splash goes ahead without a
        // config answer.
        if (server != null) {
            server.enqueue(new MockResponse().setBody(answer));
            // commit writes synchronously, so the splash reads this URL when it is created just
            // below.
            RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                    .putString("config_url", server.url("/config").toString()).commit();
        }
        PhoneCastActivitySplash splash = Robolectric.buildActivity(PhoneCastActivitySplash.class).setup().get();
        // Waits up to 500 rounds of 10 ms, about five seconds, so the network answer can arrive on
        // a real thread and its main-looper callbacks can run. peek leaves the started intent in
        // place for the caller to take.
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null && !dialogShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void launchWithoutAConfigServerReachesTheSecondStart() throws Exception {
        PhoneCastActivitySplash splash = launch(null, null);
        assertEquals("V 1.8", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(PhoneCastActivitySecondStart.class.getName(), className(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void configAnswerAskingForAnUpdateShowsTheDialogWhoseButtonOpensTheLink() throws Exception {
        MockWebServer server = new MockWebServer();
        // A config answer naming update_version 99 and a link must show the update dialog and hold
        // back the next screen.
        PhoneCastActivitySplash splash = launch(server, "{\"update_version\": 99, \"update_link\": \"https://example.org/new\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView update = dialog.findViewById(R.id.update);
        assertEquals("Update Now", update.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The dialog's button opens the link as an ACTION_VIEW intent.
        update.performClick();
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/new", link.getDataString());
        server.shutdown();
    }

    @Test
    public void registrationFlagFromTheConfigOpensTheSkipScreenWhoseStartLeadsToTheSecondStart() throws Exception {
        MockWebServer server = new MockWebServer();
        // A registration_flag of 1 sends the splash to the skip screen instead of the second
        // start.
        PhoneCastActivitySplash splash = launch(server, "{\"flags\": {\"registration_flag\": 1}}");
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PhoneCastActivitySkip.class.getName(), className(next));
        server.shutdown();

        // Built from the recorded intent so the skip screen sees the same extras the splash gave
        // it.
        PhoneCastActivitySkip skip = Robolectric.buildActivity(PhoneCastActivitySkip.class, next).setup().get();
        skip.findViewById(R.id.llStart).performClick();
        assertEquals(PhoneCastActivitySecondStart.class.getName(), className(shadowOf(skip).getNextStartedActivity()));
        // Back shows the plain exit panel; the exit button then hides the panel and opens the exit
        // screen.
        skip.onBackPressed();
        assertEquals(View.VISIBLE, skip.findViewById(R.id.ll_exit_plain).getVisibility());
        skip.findViewById(R.id.tvExit).performClick();
        assertEquals(View.GONE, skip.findViewById(R.id.ll_exit).getVisibility());
        assertEquals(PhoneCastActivityExit.class.getName(), className(shadowOf(skip).getNextStartedActivity()));
    }

    @Test
    public void offlineWhenTheInternetIsNeededShowsTheRetryDialogWhichReloads() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("need_internet", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, and together with need_internet it leads the
        // splash to the retry dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PhoneCastActivitySplash splash = launch(null, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.retry_buttton).performClick();
        // Retry starts the splash again rather than going on.
        assertEquals(PhoneCastActivitySplash.class.getName(), className(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void startAsksForStoragePermissionAndOnGrantOpensTheHub() {
        PhoneCastActivitySecondStart start = Robolectric.buildActivity(PhoneCastActivitySecondStart.class).setup().get();
        start.findViewById(R.id.llStart).performClick();
        // Without storage permission granted, Start asks for it with request code 111.
        assertEquals(111, shadowOf(start).getLastRequestedPermission().requestCode);
        shadowOf(start).clearNextStartedActivities();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // -1 and 0 are PackageManager's denied and granted results: a denial opens nothing, while
        // a grant opens the hub.
        start.onRequestPermissionsResult(111, storage, new int[]{-1, -1});
        assertNull(shadowOf(start).getNextStartedActivity());
        start.onRequestPermissionsResult(111, storage, new int[]{0, 0});
        assertEquals(PhoneCastActivitySecond.class.getName(), className(shadowOf(start).getNextStartedActivity()));

        // Once the permissions are already held, Start opens the hub directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        start.findViewById(R.id.llStart).performClick();
        assertEquals(PhoneCastActivitySecond.class.getName(), className(shadowOf(start).getNextStartedActivity()));
    }

    @Test
    public void backShowsTheExitPanelWhoseButtonOpensTheExitScreenThatEndsTheApp() {
        PhoneCastActivitySecondStart start = Robolectric.buildActivity(PhoneCastActivitySecondStart.class).setup().get();
        View panel = start.findViewById(R.id.ll_exit);
        // Back toggles the exit panel: the first press shows it, the second hides it, and the
        // third shows it again for the button below.
        start.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        start.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        start.onBackPressed();
        start.findViewById(R.id.cv_ad_call_to_action2).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        Intent exit = shadowOf(start).getNextStartedActivity();
        assertEquals(PhoneCastActivityExit.class.getName(), className(exit));
        // The exit screen finishes itself as soon as it is set up.
        assertTrue(Robolectric.buildActivity(PhoneCastActivityExit.class, exit).setup().get().isFinishing());
    }

    @Test
    public void eachHubTileOpensItsScreen() {
        PhoneCastActivitySecond hub = Robolectric.buildActivity(PhoneCastActivitySecond.class).setup().get();
        // tiles and screens are parallel arrays, so each tile's index must match the screen it
        // opens.
        int[] tiles = {R.id.ivCastToTv, R.id.ivMediaPlayer, R.id.ivWebsiteCast, R.id.ivOtherTools, R.id.ivHowToUse};
        Class<?>[] screens = {PhoneCastActivityCastToTV.class, PhoneCastActivityMediaPlayer.class, PhoneCastHomeActivity.class,
                PhoneCastActivityOtherTools.class, PhoneCastActivityGuide.class};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), className(shadowOf(hub).getNextStartedActivity()));
        }
        // With y at 0, the website tile shows a toast and opens nothing. The finally block puts 1
        // back even if an assertion fails, because the field is static and later tests see it.
        ADS_SplashActivity.y = 0;
        try {
            hub.findViewById(R.id.ivWebsiteCast).performClick();
            assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(hub).getNextStartedActivity());
        } finally {
            ADS_SplashActivity.y = 1;
        }
        // Back on the hub finishes it.
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }
}
