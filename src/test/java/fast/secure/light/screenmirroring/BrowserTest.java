/*
 * Tests the built-in browser end to end under Robolectric. The home screen's search field, its
 * bookmarks and shared text each start PhoneCastSearchActivity, whose WebView loads are read
 * through its shadow, and the search history goes through DBController. Pages on video sites
 * trigger a check answered by a MockWebServer, which lights the download control and feeds
 * DownloadManager. Singletons are reset before every test, so they are rebuilt on that test's
 * application.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import app.http.request.RequestManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db.DBController;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * The address the browser loads for typed text is this prefix followed by the text.
     */
    private static final String SEARCH = "https://www.google.com/search?num=20&q=";
    /**
     * One server per test instance: responses are queued with enqueue before the page that asks
     * for them finishes, and tearDown shuts the server down.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // Both controllers keep what they built from the first context they saw; clearing them
        // makes each test build new ones on its own Robolectric application instead of reusing
        // ones from an earlier test.
        DBController.instance = null;
        RequestManager.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Checks that the intent targets the browser, then starts a real browser screen from it, so
     * the assertions run on what the intent would open.
     */
    private static PhoneCastSearchActivity browser(Intent started) {
        assertEquals(PhoneCastSearchActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneCastSearchActivity.class, started).setup().get();
    }

    private static PhoneCastSearchActivity browser(String url) {
        return browser(new Intent(app(), PhoneCastSearchActivity.class).putExtra("URL", url));
    }

    private static String loaded(PhoneCastSearchActivity browser) {
        return shadowOf(browser.webView).getLastLoadedUrl();
    }


    /**
     * Index 0 is the newest entry; valid indexes stop at 4 because the query returns at most five
     * entries.
     */
    private static String history(int index) {
        return DBController.getInstance(app()).querySearchHistoryAllByFive().get(index).str;
    }

    @Test
    public void typedTextOpensTheBrowserWithASearchAndLandsInHistory() {
        // The permission is granted before the home screen is built, so that screen already has it
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhoneCastHomeActivity home = Robolectric.buildActivity(PhoneCastHomeActivity.class).setup().get();
        home.searchEditText.setText("cats");
        home.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PhoneCastSearchActivity browser = browser(shadowOf(home).getNextStartedActivity());
        assertEquals(SEARCH + "cats", loaded(browser));
        // The history entry keeps the full search address, not the typed word.
        assertEquals(SEARCH + "cats", browser.historyList.get(0).str);
        assertEquals("", home.searchEditText.getText().toString());

        // An address loses its spaces and gains a scheme in the history.
        home.searchEditText.setText("exa mple.com");
        home.searchEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com", history(0));
    }

    @Test
    public void bookmarkOpensItsSite() {
        PhoneCastHomeActivity home = Robolectric.buildActivity(PhoneCastHomeActivity.class).setup().get();
        // Idling the main looper lets the pager attach its fragments, so the first tab has a view
        // in which to find the bookmark.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = ((PhoneCastHomeActivity.TabPagerAdapter) home.viewPager.getAdapter()).fragments.get(0).getView();
        tab.findViewById(R.id.book_4).performClick();
        assertEquals("https://vimeo.com/", loaded(browser(shadowOf(home).getNextStartedActivity())));
    }

    @Test
    public void sharedTextOpensTheBrowser() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.tiktok.com/@a/video/1");
        PhoneCastHomeActivity home = Robolectric.buildActivity(PhoneCastHomeActivity.class, share).setup().get();
        // The forward to the browser is only checked after 200 ms of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("https://www.tiktok.com/@a/video/1", loaded(browser(shadowOf(home).getNextStartedActivity())));
    }

    @Test
    public void historyEntryLoadsAndDeletedOneIsGone() {
        // Saved in this order, so the vimeo entry is the newer one and sits in row 0, with cats in
        // row 1.
        DBController.getInstance(app()).newOrUpdate(new SearchHistoryEntry("cats", "cats"));
        DBController.getInstance(app()).newOrUpdate(new SearchHistoryEntry("https://vimeo.com/", "https://vimeo.com/"));
        PhoneCastSearchActivity browser = browser("https://www.imdb.com/");
        ListView list = (ListView) browser.suggestionsView;
        assertEquals(2, list.getAdapter().getCount());

        // The suggestion list shows the stored text, and a click loads what that text stands for:
        // cats becomes the search address while the field shows cats.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(SEARCH + "cats", loaded(browser));
        assertEquals("cats", browser.urlInput.getText().toString());

        // Deleting row 0 removes it from both the list and the database, leaving cats as the only
        // and newest entry.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ivDelete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, DBController.getInstance(app()).querySearchHistoryAllByFive().size());
        assertEquals("cats", history(0));
    }

    @Test
    public void historyKeepsTheNewestFiveOnce() throws InterruptedException {
        DBController history = DBController.getInstance(app());
        for (int i = 1; i <= 6; i++) {
            // site1 to site6 make six rows, but the query below sees only five of them.
            history.newOrUpdate(new SearchHistoryEntry("site" + i, "site" + i));
        }
        Thread.sleep(2); // the search again comes a moment later
        // newOrUpdate finds the site3 row and updates it in place, so there are still six rows;
        // its fresh time puts it first, followed by site6, site5, site4 and site2, and site1 falls
        // out of the five.
        history.newOrUpdate(new SearchHistoryEntry("site3", "site3"));
        assertEquals(5, history.querySearchHistoryAllByFive().size());
        assertEquals("site3", history(0));
        assertEquals("site6", history(1));
        assertEquals("site2", history(4));
    }

    @Test
    public void pageWhoseVideoCheckIsAnsweredLightsTheDownloadControl() throws Exception {
        // The queued answer holds a title and one stream address, which is what the dialog's first
        // item later downloads.
        server.enqueue(new MockResponse().setBody("{\"title\":\"Clip\",\"stream_h264_hd_url\":\"http://cdn.example/clip.mp4\"}"));
        PhoneCastSearchActivity browser = browser("https://www.dailymotion.com/");
        // The page address points at the mock server with a path naming the video site, so the
        // check request for it reaches the server.
        String page = server.url("/dailymotion.com/video/x7").toString();
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, page);
        VideoTest.waitFor(() -> browser.downloadButton.isSelected());
        assertTrue(browser.downloadIcon.isSelected());
        // The check asks the server for the title and every stream field at once, in this order.
        assertTrue(server.takeRequest().getPath().endsWith("?fields=title,stream_h264_sd_url,stream_h264_hq_url,stream_h264_url,stream_h264_hd_url,stream_h264_ld_url,stream_h264_hd1080_url"));

        browser.downloadButton.performClick();
        // Picking the first item of the choice dialog queues a DownloadManager request for the
        // stream address.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://cdn.example/clip.mp4", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void vimeoPageIsCheckedThroughRequestManager() throws Exception {
        // Two answers are queued: the 404 serves the first check and the config serves the second.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setBody("{\"request\":{\"files\":{\"progressive\":[{\"quality\":\"720p\",\"url\":\"http://cdn.example/v.mp4\"}]}}}"));
        InstaTest.playSite(server);
        PhoneCastSearchActivity browser = browser("https://vimeo.com/");

        // A failed check closes its loading dialog and leaves the control dark.
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, "https://vimeo.com/76979871");
        // The loading dialog shown for the check is captured before it closes, so the test can
        // wait on it.
        Dialog loading = ShadowDialog.getLatestDialog();
        VideoTest.waitFor(() -> !loading.isShowing());
        assertFalse(browser.downloadButton.isSelected());
        assertEquals("/video/76979871/config", server.takeRequest().getPath());

        // Finishing the same page again sends a second check, which gets the config and fills
        // videoList.
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, "https://vimeo.com/76979871");
        VideoTest.waitFor(() -> browser.downloadButton.isSelected());
        // The label comes from the quality field of the first progressive entry.
        assertEquals("720p", browser.videoList.items.get(0).label);
    }

    @Test
    public void otherMediaTilesOpenTheirSites() {
        PhoneCastActivityOtherMedia screen = Robolectric.buildActivity(PhoneCastActivityOtherMedia.class).setup().get();
        // tiles and sites pair by index; each click must start the browser with the matching site
        // in the "URL" extra.
        int[] tiles = {R.id.llFacebook, R.id.llInstagram, R.id.llWhatsApp, R.id.llTwitter, R.id.llSharechat, R.id.llYoutube};
        String[] sites = {"https://www.facebook.com/", "https://www.instagram.com/", "https://web.whatsApp.com/",
                "https://www.twitter.com/", "https://www.sharechat.com/", "https://www.youtube.com/"};
        // getNextStartedActivity consumes each intent, so every pass of the loop sees only the
        // intent started by its own click.
        for (int i = 0; i < tiles.length; i++) {
            screen.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(PhoneCastSearchActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(sites[i], next.getStringExtra("URL"));
        }
    }
}
