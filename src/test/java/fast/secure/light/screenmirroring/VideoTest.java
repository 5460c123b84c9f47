/*
 * Robolectric tests of the video screens that read the media store: the all-videos list, the
 * folders tab, a single folder's list and the player. Before each test, MediaStoreFake.install()
 * runs and three video rows are inserted through the app's content resolver, and the fields keep
 * the paths of those rows for the asserts. The screens load their media off the main thread, so
 * each test waits through waitFor until its RecyclerView has an adapter. It then lays the list out
 * through row to read a row's views or click it.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * External storage root that every test path is built under.
     */
    private File root;
    /**
     * Movies/old.mp4, the oldest video, taken at 1000.
     */
    private String old;
    /**
     * Movies/new.mp4, taken last at 3000, so it heads the newest-first lists.
     */
    private String newest;
    /**
     * Camera/clip.mp4, the only video in Camera.
     */
    private String clip;

    /** Puts a row in the media store, as the device's scanner does for a file. */
    static void addMedia(Uri table, String path, long taken, long duration) {
        // Rows use the raw media-store column names. The title is the file name with everything
        // from its first dot cut off, so "clip.mp4" gives "clip" and "a.b.mp4" would give "a". The
        // bucket is the parent folder's name, such as "Movies".
        ContentValues row = new ContentValues();
        row.put("_data", path);
        row.put("title", new File(path).getName().replaceFirst("\\..*", ""));
        row.put("bucket_display_name", new File(path).getParentFile().getName());
        // Every file is 2048 bytes, which the lists show as 2048 / 1024 = "2.0 KB".
        row.put("_size", 2048);
        row.put("datetaken", taken);
        row.put("duration", duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
    }

    /** Loaders, requests and downloads run on background threads: idle the main thread until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 2000 × 10 ms = 20 s, sleeping so background work can finish and idling
        // to run what that work posts to the main thread.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails the test here and
        // not in a later assert.
        assertTrue(done.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 480 × 2000 px first. findViewHolderForAdapterPosition gives null for a position
        // that was not laid out, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void mediaStore() {
        MediaStoreFake.install();
        root = Environment.getExternalStorageDirectory();
        old = new File(root, "Movies/old.mp4").getPath();
        newest = new File(root, "Movies/new.mp4").getPath();
        clip = new File(root, "Camera/clip.mp4").getPath();
        // Taken times of 1000, 3000 and 2000 make the newest-first order new, clip, old. Durations
        // are in ms, so 3725000 is 1 h 2 min 5 s, shown as "01:02:05".
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, old, 1000, 65000);
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, newest, 3000, 3725000);
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, 2000, 5000);
    }

    @Test
    public void videosTabListsNewestFirstAndOpensThePlayer() throws Exception {
        PhoneCastActivityVideoPlayer screen = Robolectric.buildActivity(PhoneCastActivityVideoPlayer.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.videoListRecycler);
        // The test polls for the adapter because the videos load off the main thread.
        waitFor(() -> list.getAdapter() != null);
        // Three videos and the trailing ad row.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("new", text(row(list, 0), R.id.tvName));
        assertEquals("01:02:05", text(row(list, 0), R.id.tvDuration));
        assertEquals("2.0 KB", text(row(list, 0), R.id.tvVideoSize));
        assertEquals("clip", text(row(list, 1), R.id.tvName));
        assertEquals("old", text(row(list, 2), R.id.tvName));

        // Position 1 is clip, in the middle by taken time, so its path must be the player's URL
        // extra.
        row(list, 1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivityVideoPlay.class.getName(), play.getComponent().getClassName());
        assertEquals(clip, play.getStringExtra("URL"));
    }

    @Test
    public void foldersTabCountsEachFolderAndOpensIt() throws Exception {
        PhoneCastActivityVideoPlayer screen = Robolectric.buildActivity(PhoneCastActivityVideoPlayer.class).setup().get();
        TextView folderTab = screen.findViewById(R.id.tvFolder);
        // The folder tab moves the pager to page 1 and swaps the tab colours: white for the chosen
        // tab, black for the other.
        folderTab.performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.playerPager)).getCurrentItem());
        assertEquals(Color.WHITE, folderTab.getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.tvVideo)).getCurrentTextColor());

        RecyclerView list = screen.findViewById(R.id.rvFolder);
        waitFor(() -> list.getAdapter() != null);
        // Two folders and the trailing ad row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Movies", text(row(list, 0), R.id.tvFolderName));
        // Movies holds old and new, so it shows "2 files"; Camera's single video gives the
        // singular "1 file".
        assertEquals("2 files", text(row(list, 0), R.id.tvFileCount));
        assertEquals("Camera", text(row(list, 1), R.id.tvFolderName));
        assertEquals("1 file", text(row(list, 1), R.id.tvFileCount));

        row(list, 0).performClick();
        Intent folder = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivityFolderVideos.class.getName(), folder.getComponent().getClassName());
        // The "uri" extra carries the folder's file path, not a content URI.
        assertEquals(new File(root, "Movies").getPath(), folder.getStringExtra("uri"));
    }

    @Test
    public void folderListsItsVideosOpensThePlayerAndCasts() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityFolderVideos.class);
        open.putExtra("uri", new File(root, "Movies").getPath());
        PhoneCastActivityFolderVideos screen = Robolectric.buildActivity(PhoneCastActivityFolderVideos.class, open).setup().get();
        // The folder screen takes its title from the folder name in the "uri" path.
        assertEquals("Movies", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rvFolderVideo);
        waitFor(() -> list.getAdapter() != null);
        // Only Movies' two videos plus the ad row are listed; Camera's clip is left out.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("new", text(row(list, 0), R.id.tvName));
        assertEquals("old", text(row(list, 1), R.id.tvName));

        row(list, 1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivityVideoPlay.class.getName(), play.getComponent().getClassName());
        assertEquals(old, play.getStringExtra("URL"));

        Context context = RuntimeEnvironment.getApplication();
        // Location is reported as on before the cast click. With it on, the click opens the
        // system's wifi display settings, which is checked after the posted work is idled.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        screen.findViewById(R.id.ivCast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void folderListsOnlyItsOwnVideos() throws Exception {
        // "Mo_ie" is also the start of "Movies", whose videos are not in this folder.
        String own = new File(root, "Mo_ie/own.mp4").getPath();
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, own, 4000, 5000);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityFolderVideos.class);
        // Under SQL LIKE, _ matches any one character, so a LIKE prefix match on this path would
        // also take the two Movies videos. The count of 2 shows that only own.mp4 is listed.
        open.putExtra("uri", new File(root, "Mo_ie").getPath());
        PhoneCastActivityFolderVideos screen = Robolectric.buildActivity(PhoneCastActivityFolderVideos.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvFolderVideo);
        waitFor(() -> list.getAdapter() != null);
        // The video and the trailing ad row.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("own", text(row(list, 0), R.id.tvName));
    }

    /** Opens a player screen on the file and checks that it plays it and shares it as content. */
    static void playsAndShares(Class<? extends android.app.Activity> player, String path) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), player);
        open.putExtra("URL", path);
        android.app.Activity screen = Robolectric.buildActivity(player, open).setup().get();
        // The player's VideoView is the first child of the betterPlayer container.
        VideoView video = (VideoView) ((ViewGroup) screen.findViewById(R.id.betterPlayer)).getChildAt(0);
        // START means start() was called on the video, so the screen begins playing as soon as it
        // opens.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(path, shadowOf(video).getVideoURIString());

        screen.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the file is that intent's
        // EXTRA_STREAM.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // What gets shared is a content URI under the app's fileprovider authority, not the raw
        // file path.
        assertEquals(screen.getPackageName() + ".fileprovider", shared.getAuthority());
    }

    @Test
    public void playerPlaysTheVideoAndSharesItAsContent() {
        playsAndShares(PhoneCastActivityVideoPlay.class, newest);
    }
}
