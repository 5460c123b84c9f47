/*
 * Checks the status-browsing screens against files written into the device's external storage.
 * status creates each file with its own name as content and a chosen modification time, so both
 * order and copies can be checked. statusScreen fills the status folder before building the tabbed
 * screen. fragment picks a tab's fragment, and cell lays out a grid to reach a bound cell's
 * binding. The last test covers the second screen, which reads from Android/media, including its
 * grid, save, preview pager and video player.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapter.WhatsappStatusAdapter;
import app.databinding.WhatsappItemBinding;
import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsapp;
import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastActivityWhatsapp11;
import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastVideoPlayerActivity;
import screen.cast.mirror.app.fragments.ImageBrowseFragment;
import screen.cast.mirror.app.fragments.VideoBrowseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /** Writes a status file into WhatsApp's folder under the device storage, modified at the given time. */
    private static File status(String folder, String name, long modified) throws Exception {
        // mkdirs creates the folder chain on first use and does nothing when it already exists.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // The content is the file name's bytes, so a copy can be matched to its source by content
        // alone.
        Files.write(file.toPath(), name.getBytes());
        // Modification times decide the listing order, newest first.
        file.setLastModified(modified);
        return file;
    }

    private static <T> T fragment(Activity activity, Class<T> type) {
        // Matches the exact class, so subclasses don't count; throws AssertionError when no
        // fragment has that class.
        for (Fragment fragment : ((PhoneCastActivityWhatsapp) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The laid-out cell at a position of a grid. */
    private static WhatsappItemBinding cell(RecyclerView grid, int position) {
        // A RecyclerView creates holders only during layout, so it is measured and laid out at a
        // fixed 900 by 1600 size before a position is looked up. Positions outside that area would
        // give null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        // Reads the holder's binding field by reflection, whatever its visibility.
        return ReflectionHelpers.getField(holder, "binding");
    }

    private static PhoneCastActivityWhatsapp statusScreen() throws Exception {
        // One image and two videos with times of 1, 2 and 3 million ms, so the later video must
        // come first.
        status("WhatsApp/Media/.Statuses", "IMG-20240101-WA0001.jpg", 1_000_000L);
        status("WhatsApp/Media/.Statuses", "VID-20240101-WA0002.mp4", 2_000_000L);
        status("WhatsApp/Media/.Statuses", "VID-20240102-WA0003.mp4", 3_000_000L);
        PhoneCastActivityWhatsapp activity = Robolectric.buildActivity(PhoneCastActivityWhatsapp.class).setup().get();
        // Runs pending main-looper work so the tabs have loaded their lists before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachTabListsTheStatusesOfItsKindNewestFirstAndReloadsOnPull() throws Exception {
        PhoneCastActivityWhatsapp activity = statusScreen();
        assertEquals("Images", ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0));

        ImageBrowseFragment images = fragment(activity, ImageBrowseFragment.class);
        assertEquals(1, images.dataList.size());
        assertTrue(images.dataList.get(0).getPath().endsWith("IMG-20240101-WA0001.jpg"));

        VideoBrowseFragment videos = fragment(activity, VideoBrowseFragment.class);
        assertEquals(2, videos.dataList.size());
        assertTrue(videos.dataList.get(0).getPath().endsWith("WA0003.mp4"));
        assertTrue(videos.dataList.get(1).getPath().endsWith("WA0002.mp4"));
        // Only video cells show the play button.
        assertEquals(View.VISIBLE, cell(videos.binding.recyclerView, 0).playButton.getVisibility());
        assertEquals(View.GONE, cell(images.binding.recyclerView, 0).playButton.getVisibility());

        // A fourth, newest video appears only after a refresh, which must rescan the folder and
        // put that video first.
        status("WhatsApp/Media/.Statuses", "VID-20240103-WA0004.mp4", 4_000_000L);
        // The listener is read from SwipeRefreshLayout's field by reflection and called directly,
        // which runs the refresh without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(videos.binding.swipeRefresh, "mListener");
        pull.onRefresh();
        assertEquals(3, videos.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(videos.dataList.get(0).getPath().endsWith("WA0004.mp4"));
    }

    @Test
    public void saveCopiesTheStatusIntoTheSaveFolderWithoutItsPrefix() throws Exception {
        PhoneCastActivityWhatsapp activity = statusScreen();
        ImageBrowseFragment images = fragment(activity, ImageBrowseFragment.class);
        cell(images.binding.recyclerView, 0).downloadButton.performClick();

        // The copy is named by the original's tail only, yet its bytes still match the source; the
        // toast gives the full saved path.
        File saved = new File(AppInitializer.saveFolder, "-WA0001.jpg");
        assertArrayEquals("IMG-20240101-WA0001.jpg".getBytes(), Files.readAllBytes(saved.toPath()));
        assertFalse(new File(AppInitializer.saveFolder, "IMG-20240101-WA0001.jpg").exists());
        assertEquals("Saved to " + AppInitializer.saveFolder + "/-WA0001.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playOpensTheVideoPlayerWithTheStatusPath() throws Exception {
        PhoneCastActivityWhatsapp activity = statusScreen();
        VideoBrowseFragment videos = fragment(activity, VideoBrowseFragment.class);
        // Position 1 is the older video, since the list is newest first.
        cell(videos.binding.recyclerView, 1).playButton.performClick();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneCastActivitySimpleVideoPlayer.class.getName(), player.getComponent().getClassName());
        String path = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses/VID-20240101-WA0002.mp4")).toString();
        assertEquals(path, player.getStringExtra("PathVideo"));
        assertEquals(path, ((WhatsappStatusAdapter) videos.binding.recyclerView.getAdapter()).statusModels.get(1).getUri().toString());
    }

    @Test
    public void theVideoPlayerStartsItsVideo() {
        Intent intent = new Intent().putExtra("PathVideo", "file:///sdcard/a.mp4");
        PhoneCastActivitySimpleVideoPlayer player = Robolectric.buildActivity(PhoneCastActivitySimpleVideoPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals("file:///sdcard/a.mp4", video.getVideoURIString());
        // START means the player told the VideoView to start after setting the URI.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void fromApi30TheGridListsSavesAndPreviewsTheStatuses() throws Exception {
        String folder = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        // The .nomedia marker sits in the folder but must not be listed, which leaves two items.
        status(folder, ".nomedia", 1L);
        // The image is newer than the video, so it takes position 0.
        File image = status(folder, "AB12CD34EF56.jpg", 2_000_000L);
        File video = status(folder, "FF00EE11DD22.mp4", 1_000_000L);
        PhoneCastActivityWhatsapp11 grid = Robolectric.buildActivity(PhoneCastActivityWhatsapp11.class).setup().get();
        RecyclerView cells = grid.findViewById(R.id.rvStatus);
        assertEquals(2, cells.getAdapter().getItemCount());

        cell(cells, 0).downloadButton.performClick();
        // Saving copies images into DCIM/Phone Cast/Images with the name unchanged.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Phone Cast/Images/AB12CD34EF56.jpg");
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved to DCIM/Phone Cast", ShadowToast.getTextOfLatestToast());

        WhatsappItemBinding videoCell = cell(cells, 1);
        assertEquals(View.VISIBLE, videoCell.playButton.getVisibility());
        // Tapping a cell opens the same screen again with the cell's position as the Position
        // extra.
        videoCell.getRoot().performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("Position", -1));

        // Built with that intent, the activity shows its pager at the tapped position.
        PhoneCastActivityWhatsapp11 preview = Robolectric.buildActivity(PhoneCastActivityWhatsapp11.class, open).setup().get();
        ViewPager pages = preview.findViewById(R.id.vpPreview);
        assertEquals(1, pages.getCurrentItem());
        View videoPage = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The video page is the one whose play icon is visible.
            if (pages.getChildAt(i).findViewById(R.id.iconplayer).getVisibility() == View.VISIBLE) {
                videoPage = pages.getChildAt(i);
            }
        }
        assertEquals(2, pages.getChildCount());
        videoPage.findViewById(R.id.imageView).performClick();
        Intent play = shadowOf(preview).getNextStartedActivity();
        assertEquals(PhoneCastVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Unlike the tabbed screen, this player gets the bare file path rather than a Uri string.
        assertEquals(video.getPath(), play.getStringExtra("PathVideo"));
    }
}
