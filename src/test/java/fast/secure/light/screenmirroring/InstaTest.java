/*
 * Exercises the post-link and story download screen under Robolectric. setUp routes the shared
 * request client to a local MockWebServer. Each test then queues the JSON and media bodies in the
 * order the screen will request them, clicks views, and waits on a toast or an adapter before
 * checking files and recorded requests. Sign-in state lives in the "AllInOneDownloader" shared
 * preferences, and tests write those keys directly to stand for a finished login. Recorded
 * requests come back from takeRequest in the order the screen made them, so the path assertions
 * follow that order.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import app.http.request.RequestManager;
import app.media.util.AppInitializer;
import app.media.util.DownloadDirs;
import app.media.util.PrefsManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityLogin;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstaTest {
    /**
     * One server per test, shut down in tearDown; with no dispatcher set it answers requests
     * strictly in the order responses were enqueued, whatever their path.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        playSite(server);
    }

    /** Every request of RequestManager's client goes to the local server, which plays the site. */
    static void playSite(MockWebServer server) {
        // Drops the cached PrefsManager so the next use cannot carry one over from an earlier
        // test's application.
        PrefsManager.instance = null;
        // Only scheme, host and port are rewritten, while path and query stay as the screen built
        // them. For example, a request to the post link with "?__a=1&__d=dis" arrives at the
        // server as "/p/AbC/?__a=1&__d=dis", which is why the tests compare paths only.
        OkHttpClient.Builder toServer = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build()).build()));
        // The client is replaced in a static field, so every screen that uses
        // RequestManager.instance during the test reaches the server; playSite is static so other
        // tests can reuse it.
        RequestManager.instance = new RequestManager(toServer.build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The preferences file holding "IsInstaLogin", "Cookies" and the other session keys that the
     * screen reads and sign-out clears.
     */
    static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AllInOneDownloader", Context.MODE_PRIVATE);
    }

    /**
     * The copied link travels as the "CopyIntent" extra, which the first test shows landing in
     * urlInput; setup() carries the activity through create, start and resume before it is
     * returned.
     */
    private static PhoneCastActivityInstagram screen(String copied) {
        AppInitializer.init();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityInstagram.class).putExtra("CopyIntent", copied);
        return Robolectric.buildActivity(PhoneCastActivityInstagram.class, open).setup().get();
    }


    /**
     * The download runs off the test thread, so the "Saved to <path>" toast is the only completion
     * signal; reading the file before it appears would race the write.
     */
    static void waitForSaved(File file) throws InterruptedException {
        VideoTest.waitFor(() -> ("Saved to " + file.getPath()).equals(ShadowToast.getTextOfLatestToast()));
    }


    @Test
    public void postLinkDownloadsItsMediaIntoTheInstagramFolder() throws Exception {
        // The post is a carousel item (media_type 8) holding one video child. The saved name comes
        // from the child id, "32", not the parent's "31", giving insta_32.mp4. The second response
        // is the video body.
        server.enqueue(new MockResponse().setBody("{\"items\":[{\"id\":\"31\",\"media_type\":8,\"carousel_media\":["
                + "{\"id\":\"32\",\"media_type\":2,\"video_versions\":[{\"url\":\"https://cdn.example/v.mp4\"}]}]}]}"));
        server.enqueue(new MockResponse().setBody("MP4DATA"));
        PhoneCastActivityInstagram screen = screen("https://www.instagram.com/p/AbC/?igsh=x");
        assertEquals("https://www.instagram.com/p/AbC/?igsh=x", screen.binding.urlInput.getText().toString());
        screen.binding.downloadButton.performClick();

        File saved = new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/Insta/insta_32.mp4");
        waitForSaved(saved);
        assertEquals(DownloadDirs.instagramDir, saved.getParentFile());
        assertEquals("MP4DATA", new String(Files.readAllBytes(saved.toPath())));
        // The "igsh" query of the pasted link is dropped and "__a=1&__d=dis" appended; the video
        // fetch follows, keeping only the CDN URL's path.
        assertEquals("/p/AbC/?__a=1&__d=dis", server.takeRequest().getPath());
        assertEquals("/v.mp4", server.takeRequest().getPath());
    }

    @Test
    public void emptyForeignOrBrokenLinksShowTheirMessages() {
        // An empty field is rejected before any URL check, with its own message.
        PhoneCastActivityInstagram screen = screen("");
        screen.binding.downloadButton.performClick();
        assertEquals("Please enter a URL", ShadowToast.getTextOfLatestToast());
        for (String link : new String[]{"https://www.example.com/p/AbC/", "not a link"}) {
            // Both bad links show the same text, so resetting proves each click raised a fresh
            // toast instead of the previous one still being read.
            ShadowToast.reset();
            screen.binding.urlInput.setText(link);
            screen.binding.downloadButton.performClick();
            assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        }
        // Rejected input never reaches the network.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void signedInTheTraysListAndAStoryDownloads() throws Exception {
        PhoneCastActivityInstagram screen = screen("");
        assertEquals(View.VISIBLE, screen.binding.loggedOutLayout.getVisibility());
        screen.binding.loginButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhoneCastActivityLogin.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(100, signIn.requestCode);
        // Writes what the login screen would have stored before its result is delivered, because
        // the screen reads these preferences when the result arrives.
        session().edit().putBoolean("IsInstaLogin", true).putString("Cookies", "sessionid=S1").apply();
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        assertTrue(screen.binding.loginSwitch.isChecked());
        assertEquals(View.VISIBLE, screen.binding.loggedInLayout.getVisibility());

        // One tray whose user name is shown in the row; the tray id 77 is what the next request
        // asks for.
        server.enqueue(new MockResponse().setBody("{\"tray\":[{\"id\":77,\"user\":{\"full_name\":\"Ann\",\"profile_pic_url\":\"https://cdn.example/a.jpg\"}}]}"));
        screen.binding.storiesLabel.performClick();
        VideoTest.waitFor(() -> screen.binding.traysList.getAdapter() != null);
        RecordedRequest trays = server.takeRequest();
        assertEquals("/api/v1/feed/reels_tray/", trays.getPath());
        // The cookie header carries the value stored under "Cookies", so the tray call is made as
        // the signed-in user.
        assertTrue(trays.getHeader("Cookie").contains("sessionid=S1"));
        View tray = VideoTest.row(screen.binding.traysList, 0);
        assertEquals("Ann", ((TextView) tray.findViewById(R.id.userName)).getText().toString());

        // Item 0 is an image (id 5_77) and item 1 a video (6_77). Only the image body is queued
        // because only row 0 is downloaded; row 1 is played from its URL without a request.
        server.enqueue(new MockResponse().setBody("{\"reels_media\":[{\"id\":77,\"items\":[{\"id\":\"5_77\",\"media_type\":1,"
                + "\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/s.jpg\"}]}},"
                + "{\"id\":\"6_77\",\"media_type\":2,\"video_versions\":[{\"url\":\"https://cdn.example/s.mp4\"}]}]}]}"));
        server.enqueue(new MockResponse().setBody("JPGDATA"));
        tray.performClick();
        VideoTest.waitFor(() -> screen.binding.storiesList.getAdapter() != null);
        // Opening a tray relabels the stories header with that user's name, which sign-out later
        // resets.
        assertEquals("Ann", screen.binding.storiesLabel.getText().toString());
        assertEquals("/api/v1/feed/reels_media/?reel_ids=77", server.takeRequest().getPath());
        VideoTest.row(screen.binding.storiesList, 0).findViewById(R.id.downloadButton).performClick();
        // Story images are saved as "story_<item id>.png" in the same folder as post downloads.
        File saved = new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/Insta/story_5_77.png");
        waitForSaved(saved);
        assertEquals("JPGDATA", new String(Files.readAllBytes(saved.toPath())));

        VideoTest.row(screen.binding.storiesList, 1).findViewById(R.id.playButton).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivitySimpleVideoPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets the remote video URL itself, not a downloaded copy.
        assertEquals("https://cdn.example/s.mp4", player.getStringExtra("PathVideo"));
    }

    @Test
    public void signOutClearsTheSessionValues() {
        // Seeds every session key so the test can show that sign-out blanks each one.
        session().edit().putBoolean("IsInstaLogin", true).putString("Cookies", "sessionid=S1").putString("csrf", "C1")
                .putString("session_id", "S1").putString("user_id", "42").apply();
        PhoneCastActivityInstagram screen = screen("");
        // A user name in the label lets the test see it return to the default text.
        screen.binding.storiesLabel.setText("Ann");
        screen.binding.loginSwitch.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog's positive button posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The default of true means a false result can only come from a stored value.
        assertEquals(false, session().getBoolean("IsInstaLogin", true));
        for (String key : new String[]{"Cookies", "csrf", "session_id", "user_id"}) {
            // Keys are overwritten with empty strings rather than removed; a removed key would
            // return the null default and fail here.
            assertEquals("", session().getString(key, null));
        }
        assertEquals(View.GONE, screen.binding.loggedInLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.loggedOutLayout.getVisibility());
        assertEquals("View stories", screen.binding.storiesLabel.getText().toString());
    }
}
