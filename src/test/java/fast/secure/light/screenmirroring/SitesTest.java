package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityShareChat;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTikTok;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTwitter;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SitesTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        InstaTest.playSite(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T extends Activity> T screen(Class<T> type, String copied) {
        AppInitializer.init();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("CopyIntent", copied);
        return Robolectric.buildActivity(type, open).setup().get();
    }

    /** Waits for the "Saved to" message of a download into the site folder and gives the file's text. */
    private static String saved(String siteFile) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/" + siteFile);
        InstaTest.waitForSaved(file);
        return new String(Files.readAllBytes(file.toPath()));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void tikTokLinkDownloadsThePagesVideoAndStartOpensTheApp() throws Exception {
        server.enqueue(new MockResponse().setBody("<script>{\"video\":{\"playAddr\":\"https:\\u002F\\u002Fv16.tiktokcdn.com\\u002Fv.mp4?a=1\"}}</script>"));
        server.enqueue(new MockResponse().setBody("MP4DATA"));
        PhoneCastActivityTikTok screen = screen(PhoneCastActivityTikTok.class, "https://www.tiktok.com/@ann/video/7301");
        click(screen, R.id.downloadButton);

        assertEquals("MP4DATA", saved("TikTok/tiktok_7301.mp4"));
        assertEquals("/@ann/video/7301", server.takeRequest().getPath());
        assertEquals("/v.mp4?a=1", server.takeRequest().getPath());
        click(screen, R.id.startButton);
        assertEquals("com.zhiliaoapp.musically", shadowOf(screen).getNextStartedActivity().getPackage());
    }

    @Test
    public void tweetLinkDownloadsItsBestMp4AndStartOpensTheApp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"mediaDetails\":[{\"video_info\":{\"variants\":["
                + "{\"content_type\":\"application/x-mpegURL\",\"url\":\"https://video.twimg.com/v.m3u8\"},"
                + "{\"bitrate\":2176000,\"content_type\":\"video/mp4\",\"url\":\"https://video.twimg.com/high.mp4\"},"
                + "{\"bitrate\":832000,\"content_type\":\"video/mp4\",\"url\":\"https://video.twimg.com/low.mp4\"}]}}]}"));
        server.enqueue(new MockResponse().setBody("MP4DATA"));
        PhoneCastActivityTwitter screen = screen(PhoneCastActivityTwitter.class, "https://twitter.com/ann/status/1600?s=20");
        click(screen, R.id.downloadButton);

        assertEquals("MP4DATA", saved("Twitter/twitter_1600.mp4"));
        assertEquals("/tweet-result?id=1600&lang=en", server.takeRequest().getPath());
        assertEquals("/high.mp4", server.takeRequest().getPath());
        click(screen, R.id.startButton);
        assertEquals("com.twitter.android", shadowOf(screen).getNextStartedActivity().getPackage());
    }

    @Test
    public void shareChatLinkDownloadsThePagesVideoAndRefreshClearsTheLink() throws Exception {
        server.enqueue(new MockResponse().setBody("<head><meta property=\"og:video\" content=\"https://cdn.sharechat.com/v.mp4?x=1&amp;y=2\"/></head>"));
        server.enqueue(new MockResponse().setBody("MP4DATA"));
        PhoneCastActivityShareChat screen = screen(PhoneCastActivityShareChat.class, "https://sharechat.com/video/Ab1");
        click(screen, R.id.downloadButton);

        assertEquals("MP4DATA", saved("ShareChat/sharechat_Ab1.mp4"));
        assertEquals("/video/Ab1", server.takeRequest().getPath());
        assertEquals("/v.mp4?x=1&y=2", server.takeRequest().getPath());
        click(screen, R.id.refreshButton);
        assertEquals("", screen.binding.urlEditText.getText().toString());
    }

    @Test
    public void emptyForeignAndBrokenLinksShowTheirMessages() {
        PhoneCastActivityTikTok tikTok = screen(PhoneCastActivityTikTok.class, "");
        PhoneCastActivityTwitter twitter = screen(PhoneCastActivityTwitter.class, "");
        PhoneCastActivityShareChat shareChat = screen(PhoneCastActivityShareChat.class, "");
        Object[][] cases = {
                {tikTok, tikTok.binding.urlInput, "Please enter a URL", "Enter Valid Url"},
                {twitter, twitter.binding.urlInput, "Please enter a URL", "Please enter a URL"},
                {shareChat, shareChat.binding.urlEditText, "Please enter a URL", "Please enter a URL"}};
        for (Object[] site : cases) {
            String[] links = {"", "https://www.example.com/ann/status/1600", "not a link"};
            String[] messages = {(String) site[2], (String) site[3], "Please enter a valid URL"};
            for (int i = 0; i < links.length; i++) {
                ShadowToast.reset();
                ((EditText) site[1]).setText(links[i]);
                click((Activity) site[0], R.id.downloadButton);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(links[i], messages[i], ShadowToast.getTextOfLatestToast());
                assertNull(AppInitializer.progressDialog);
            }
        }
        ShadowToast.reset();
        twitter.binding.urlInput.setText("https://twitter.com/ann");
        click(twitter, R.id.downloadButton);
        assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }
}
