/*
 * Tests the downloads browser from end to end. The home screen's tiles open a folder screen with a
 * directory and a title. The folder screen lists that directory's files, marks videos, and rescans
 * when pulled to refresh. The full-screen viewer deletes, shares and plays files. Files are real
 * ones written under external storage, and views are laid out by hand so that list and pager rows
 * exist before they are inspected.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding.FileItemBinding;
import app.media.util.AppInitializer;
import app.media.util.DownloadDirs;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMyDownloadsData;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMyDownloadsHome;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {

    /**
     * Writes the file name as its own contents and creates parent folders as needed.
     */
    private static File download(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static PhoneCastActivityMyDownloadsData folder(File dir) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityMyDownloadsData.class)
                .putExtra("filepath", dir.getAbsolutePath()).putExtra("appname", "Twitter Downloads");
        return Robolectric.buildActivity(PhoneCastActivityMyDownloadsData.class, open).setup().get();
    }

    /**
     * Robolectric does no layout on its own; measuring at an exact 900 by 1600 makes RecyclerView
     * and ViewPager create their child views, without which view-holder lookups return null.
     */
    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 900, 1600);
    }

    private static FileItemBinding row(RecyclerView list, String name) {
        lay(list);
        PhoneCastActivityMyDownloadsData screen = (PhoneCastActivityMyDownloadsData) list.getContext();
        // Looks the row up by its index in the screen's own file list, so the test does not depend
        // on the order in which the directory is listed.
        int position = screen.files.indexOf(new File(screen.filePath, name));
        // The view holder's "binding" field is read by reflection to reach the row's icon and
        // button.
        return ReflectionHelpers.getField(list.findViewHolderForAdapterPosition(position), "binding");
    }

    @Test
    public void eachTileOpensItsDownloadFolder() {
        AppInitializer.init();
        // Granting both storage permissions lets the tiles open folders without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PhoneCastActivityMyDownloadsHome home = Robolectric.buildActivity(PhoneCastActivityMyDownloadsHome.class).setup().get();
        int[] tiles = {R.id.llInstagram, R.id.llWhatsApp, R.id.llTikTok, R.id.llFacebook, R.id.llTwitter, R.id.llSharechat};
        // Folders and titles are matched to tiles by index; the titles are spelled exactly as the
        // screen builds them before appending " Downloads".
        File[] dirs = {DownloadDirs.instagramDir, DownloadDirs.whatsappDir, DownloadDirs.tikTokDir, DownloadDirs.facebookDir, DownloadDirs.twitterDir, DownloadDirs.shareChatDir};
        String[] titles = {"Instagram", "Whatsapp", "TiKTok", "Facebook", "Twitter", "ShareChat"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(PhoneCastActivityMyDownloadsData.class.getName(), open.getComponent().getClassName());
            assertEquals(dirs[i].getAbsolutePath(), open.getStringExtra("filepath"));
            assertEquals(titles[i] + " Downloads", open.getStringExtra("appname"));
        }
    }

    @Test
    public void theFolderListsItsFilesMarksVideosAndATapOpensThePlayer() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/Twitter");
        download(dir, "photo.jpg");
        File video = download(dir, "clip.mp4");
        PhoneCastActivityMyDownloadsData screen = folder(dir);
        assertEquals("Twitter Downloads", ((TextView) screen.findViewById(R.id.tvAppName)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_fileList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, "photo.jpg").videoIcon.getVisibility());
        FileItemBinding clip = row(list, "clip.mp4");
        assertEquals(View.VISIBLE, clip.videoIcon.getVisibility());

        clip.actionButton.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivityVideoPlay.class.getName(), play.getComponent().getClassName());
        // Local files go to the video screen under the "URL" extra as an absolute path.
        assertEquals(video.getAbsolutePath(), play.getStringExtra("URL"));
    }

    @Test
    public void anEmptyFolderShowsNoResultUntilARefreshFindsAFile() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/TikTok");
        dir.mkdirs();
        PhoneCastActivityMyDownloadsData screen = folder(dir);
        View noResult = screen.findViewById(R.id.tv_NoResult);
        assertEquals(View.VISIBLE, noResult.getVisibility());

        download(dir, "new.mp4");
        SwipeRefreshLayout pull = screen.findViewById(R.id.swiperefresh);
        // Marking the layout as refreshing first means the final isRefreshing check proves the
        // listener switched it off.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_fileList)).getAdapter().getItemCount());
        assertEquals(View.GONE, noResult.getVisibility());
        assertFalse(pull.isRefreshing());
    }

    /**
     * Files pass as a serializable ArrayList together with the page to open first.
     */
    private static PhoneCastActivityFullViewDownloader viewer(int position, File... files) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneCastActivityFullViewDownloader.class)
                .putExtra("ImageDataFile", new ArrayList<>(Arrays.asList(files))).putExtra("Position", position);
        PhoneCastActivityFullViewDownloader viewer = Robolectric.buildActivity(PhoneCastActivityFullViewDownloader.class, open).setup().get();
        // Lays out the pager so its pages, and the play icon used later, exist as children.
        lay(viewer.viewPager);
        return viewer;
    }

    private static void confirmDelete(PhoneCastActivityFullViewDownloader viewer) {
        viewer.findViewById(R.id.imDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion's posted UI updates run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theViewerDeletesThePageShownAndClosesWhenNoneIsLeft() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/Insta");
        File first = download(dir, "a.png");
        File second = download(dir, "b.mp4");
        PhoneCastActivityFullViewDownloader viewer = viewer(1, first, second);
        assertEquals(1, viewer.viewPager.getCurrentItem());

        confirmDelete(viewer);
        assertFalse(second.exists());
        assertTrue(first.exists());
        // Deleting the last page leaves one page, and the current position moves back from 1 to 0.
        assertEquals(1, viewer.viewPager.getAdapter().getCount());
        assertEquals(0, viewer.position);
        assertFalse(viewer.isFinishing());

        confirmDelete(viewer);
        assertFalse(first.exists());
        // Deleting the only remaining file closes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aVideoPageSharesAndPlaysItsFile() throws Exception {
        File video = download(new File(Environment.getExternalStorageDirectory(), "Phone Connect To TV/Facebook"), "v.mp4");
        PhoneCastActivityFullViewDownloader viewer = viewer(0, video);

        viewer.findViewById(R.id.imShare).performClick();
        // The share intent is wrapped in a chooser, so the inner intent is read from EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        viewer.findViewById(R.id.imWhatsappShare).performClick();
        // The second share button targets a single app's package directly instead of a chooser.
        assertEquals("com.whatsapp", shadowOf(viewer).getNextStartedActivity().getPackage());

        viewer.viewPager.getChildAt(0).findViewById(R.id.iconplayer).performClick();
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PhoneCastActivitySimpleVideoPlayer.class.getName(), play.getComponent().getClassName());
        // The page's play icon hands the player the file path under "PathVideo".
        assertEquals(video.getPath(), play.getStringExtra("PathVideo"));
    }
}
