/*
 * Tests the Facebook downloader screen against a MockWebServer. A typed or passed link is checked,
 * its page fetched, the HD video address pulled from the page and the file saved into the Facebook
 * download folder. A second flow needs a signed-in session kept in shared preferences. The tests
 * write that session directly, then list story owners and one owner's stories through the graphql
 * endpoint and download or play a story. Results arrive asynchronously, so the tests poll with
 * waitFor on the toast text or on the adapter the screen sets last.
 */
package fast.secure.light.screenmirroring;

import static fast.secure.light.screenmirroring.VideoTest.row;
import static fast.secure.light.screenmirroring.InstaTest.session;
import static fast.secure.light.screenmirroring.VideoTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.media.util.AppInitializer;
import app.media.util.DownloadDirs;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFBLogin;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;

import java.io.File;
import java.nio.file.Files;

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
public class FacebookTest {
    /**
     * A new server for each test instance. Each test queues its responses in the order the screen
     * will request them, and tearDown shuts the server down.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // After this call the screen's requests arrive at server, as the paths recorded in the
        // tests show.
        InstaTest.playSite(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static PhoneCastActivityFacebook screen(String copied) {
        // The static progressDialog that the error test expects to be null afterwards lives on
        // AppInitializer, which is initialised before each screen is built.
        AppInitializer.init();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityFacebook.class).putExtra("CopyIntent", copied);
        return Robolectric.buildActivity(PhoneCastActivityFacebook.class, open).setup().get();
    }

    /** Waits for the "Saved to" message of a download into the Facebook folder; gives its file. */
    private static File waitForSaved() throws InterruptedException {
        String saved = "Saved to " + DownloadDirs.facebookDir.getPath() + "/";
        // String.valueOf turns a missing toast into the text null, which never matches the prefix,
        // so polling goes on until the save message appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(saved));
        // The file path is everything after Saved to, so the message must end with the full path
        // of the saved file.
        return new File(ShadowToast.getTextOfLatestToast().substring("Saved to ".length()));
    }

    @Test
    public void videoLinkDownloadsTheHdVideoIntoTheFacebookFolder() throws Exception {
        // Once the Java and JSON escapes are undone, the HD address ends in a=1%2F and the SD
        // address comes first in the page. The second queued response is the video body.
        server.enqueue(new MockResponse().setBody("<script>{\"playable_url\":\"https:\\/\\/cdn.example\\/sd.mp4\","
                + "\"playable_url_quality_hd\":\"https:\\/\\/cdn.example\\/hd.mp4?a=1\\u00252F\"}</script>"));
        server.enqueue(new MockResponse().setBody("MP4DATA"));
        PhoneCastActivityFacebook screen = screen("https://fb.watch/abc/");
        // The CopyIntent extra prefills the link box.
        assertEquals("https://fb.watch/abc/", screen.binding.urlInput.getText().toString());
        screen.binding.downloadButton.performClick();

        File saved = waitForSaved();
        assertTrue(saved.getName().startsWith("fbvideo_"));
        assertEquals("MP4DATA", new String(Files.readAllBytes(saved.toPath())));
        // The page is fetched first at the link's own path, then the HD address rather than the SD
        // one. The %2F stays encoded in the request and is not turned back into a slash.
        assertEquals("/abc/", server.takeRequest().getPath());
        assertEquals("/hd.mp4?a=1%2F", server.takeRequest().getPath());
    }

    @Test
    public void emptyForeignOrBrokenLinksShowTheirMessages() throws Exception {
        PhoneCastActivityFacebook screen = screen("");
        screen.binding.downloadButton.performClick();
        assertEquals("Please enter a URL", ShadowToast.getTextOfLatestToast());
        // A host that is not Facebook and text that is not a URL get the same message. The toast
        // is reset so that each check sees only its own.
        for (String link : new String[]{"https://www.example.com/watch/?v=1", "not a link"}) {
            ShadowToast.reset();
            screen.binding.urlInput.setText(link);
            screen.binding.downloadButton.performClick();
            assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected inputs reached the network.
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("<html>no video</html>"));
        screen.binding.urlInput.setText("https://www.facebook.com/watch/?v=1");
        screen.binding.downloadButton.performClick();
        waitFor(() -> "No video found at this link".equals(ShadowToast.getTextOfLatestToast()));
        // A page with no video address ends with the message, and the progress dialog is cleared.
        assertEquals(null, AppInitializer.progressDialog);
    }

    @Test
    public void signedInTheOwnersListAndAStoryDownloads() throws Exception {
        PhoneCastActivityFacebook screen = screen("");
        screen.binding.viewStoriesButton.performClick();
        // While signed out, the stories button only asks the user to sign in.
        assertEquals("Sign in to view stories", ShadowToast.getTextOfLatestToast());
        screen.binding.loginSwitch.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhoneCastActivityFBLogin.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(100, signIn.requestCode);
        // The preferences the sign-in screen would leave behind are written directly. The result
        // is then delivered as RESULT_OK (-1) under request code 100.
        session().edit().putBoolean("isFbLogin", true).putString("fbKey", "K1").putString("fbCookies", "c_user=9; xs=X").apply();
        shadowOf(screen).receiveResult(signIn.intent, -1, null);
        assertTrue(screen.binding.loginSwitch.isChecked());

        server.enqueue(new MockResponse().setBody("{\"data\":{\"me\":{\"unified_stories_buckets\":{\"edges\":[{\"node\":{\"id\":\"B1\","
                + "\"story_bucket_owner\":{\"name\":\"Ann\"},\"owner\":{\"profile_picture\":{\"uri\":\"https://cdn.example/a.jpg\"}}}}]}}}}"));
        screen.binding.viewStoriesText.performClick();
        // The owners adapter is only set once the graphql answer is parsed, so waiting for it also
        // waits for the request.
        waitFor(() -> screen.binding.usersRecyclerView.getAdapter() != null);
        assertEquals(View.GONE, screen.binding.viewStoriesButton.getVisibility());
        RecordedRequest owners = server.takeRequest();
        assertEquals("/api/graphql/", owners.getPath());
        // The saved cookies go out as the Cookie header, and the saved key opens the form body as
        // fb_dtsg.
        assertEquals("c_user=9; xs=X", owners.getHeader("Cookie"));
        assertTrue(owners.getBody().readUtf8().startsWith("fb_dtsg=K1&"));
        View owner = row(screen.binding.usersRecyclerView, 0);
        assertEquals("Ann", ((TextView) owner.findViewById(R.id.userName)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":["
                + "{\"node\":{\"attachments\":[{\"media\":{\"__typename\":\"Photo\",\"previewImage\":{\"uri\":\"https://cdn.example/p.jpg\"}}}]}},"
                + "{\"node\":{\"attachments\":[{\"media\":{\"__typename\":\"Video\",\"playable_url_quality_hd\":\"https://cdn.example/s.mp4\","
                + "\"previewImage\":{\"uri\":\"https://cdn.example/s.jpg\"}}}]}}]}}}}"));
        owner.performClick();
        waitFor(() -> screen.binding.storiesRecyclerView.getAdapter() != null);
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // The body names the tapped owner's bucket: the URL-encoded variables carry bucketID B1,
        // taken from the owners answer.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("variables=%7B%22bucketID%22%3A%22B1%22%7D"));
        // Row 0 is the Photo story, which shows no play button.
        assertEquals(View.GONE, row(screen.binding.storiesRecyclerView, 0).findViewById(R.id.playButton).getVisibility());

        server.enqueue(new MockResponse().setBody("MP4DATA"));
        View video = row(screen.binding.storiesRecyclerView, 1);
        video.findViewById(R.id.downloadButton).performClick();
        File saved = waitForSaved();
        // Story files are named with fbstory_ and, for this Video story, end in .mp4. The request
        // path shows that the HD address was fetched.
        assertTrue(saved.getName().startsWith("fbstory_") && saved.getName().endsWith(".mp4"));
        assertEquals("MP4DATA", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("/s.mp4", server.takeRequest().getPath());

        video.findViewById(R.id.playButton).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivitySimpleVideoPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets the story's original address, not the downloaded file.
        assertEquals("https://cdn.example/s.mp4", player.getStringExtra("PathVideo"));

        server.enqueue(new MockResponse().setBody("{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":[]}}}}"));
        owner.performClick();
        // An empty edges list for the same owner empties the stories adapter rather than keeping
        // the old rows.
        waitFor(() -> screen.binding.storiesRecyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void signOutClearsTheSessionAndResetsTheStoriesViews() {
        session().edit().putBoolean("isFbLogin", true).putString("fbKey", "K1").putString("fbCookies", "c_user=9").apply();
        PhoneCastActivityFacebook screen = screen("");
        screen.binding.viewStoriesButton.setVisibility(View.GONE);
        screen.binding.storiesLayout.setVisibility(View.VISIBLE);
        screen.binding.storiesRecyclerView.setVisibility(View.VISIBLE);
        screen.binding.viewStoriesText.setText("Ann");
        // While signed in, the switch asks for confirmation. The positive button signs out, and
        // the main looper is idled so the reset runs.
        screen.binding.loginSwitch.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sign-out stores false and empty strings instead of removing the keys, which is why the
        // defaults asked for here differ from them.
        assertFalse(session().getBoolean("isFbLogin", true));
        assertEquals("", session().getString("fbKey", null));
        assertEquals("", session().getString("fbCookies", null));
        assertFalse(screen.binding.loginSwitch.isChecked());
        assertEquals(View.GONE, screen.binding.storiesLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.storiesRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.viewStoriesButton.getVisibility());
        assertEquals("View stories", screen.binding.viewStoriesText.getText().toString());
    }
}
