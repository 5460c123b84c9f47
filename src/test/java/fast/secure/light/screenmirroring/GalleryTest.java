/*
 * Tests the gallery screens against a fake media store and real files under external storage: the
 * album list, one album's images, and the full view with its share, set-as, info and delete
 * actions. addImage writes a file and lists it in both the images table and the files table. Each
 * screen is opened from the intent the previous screen actually started, and the main looper is
 * idled for 300 ms after each build or tap. Deleting a listed image goes through a delete request
 * that Store records. The test then does the store's part itself and returns the result to the
 * full view.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.media.util.MediaSaver;
import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The media store; a delete request gives the system's confirmation screen and is kept. */
    public static class Store extends MediaStoreFake {
        /**
         * Static, so it outlives a single test, which is why setUp clears it. URIs are appended in
         * the order the clip lists them.
         */
        static List<Uri> deleteRequest = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Reads the URIs from the clip data in the extras. Every call is handled this way,
            // whatever its method name.
            ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequest.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // The pending intent carries the action confirm delete. The full view launches it as
            // an intent-sender request, which deleteShownImage checks.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent("confirm delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registers Store under the media authority, so the MediaStore URIs used in this class
        // reach it.
        Robolectric.setupContentProvider(Store.class, "media");
        Store.deleteRequest.clear();
        // These static fields of the screens outlive a single activity, so they are reset before
        // each test.
        PhoneCastActivityFullView.resultPath = "";
        PhoneCastActivityGalleryItems.shouldRefresh = false;
        // With location on, a cast tap opens the display settings, which the last test relies on.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** A file of the given size in DCIM/album, listed in the store as an image of that bucket. */
    private File addImage(String album, String bucketId, String name, int size, long dateAdded) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + album + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Real bytes are written so the info dialog has a size to read, for example 2048 bytes
            // show as 2.0 KB.
            out.write(new byte[size]);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("bucket_id", bucketId);
        values.put("bucket_display_name", album);
        values.put("date_added", dateAdded);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // media_type 1 marks an image row in the files table. It is added only for this second
        // insert.
        values.put("media_type", 1);
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        return file;
    }

    private static void settle() {
        // 300 ms of main-looper time lets delayed posts from a build or a tap run before the test
        // reads the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static View cell(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Activity from) {
        // Pops the next started intent, checks that it targets the expected screen, and builds
        // that screen from it so its extras carry over.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        settle();
        return controller;
    }

    private PhoneCastActivityGallery gallery() {
        PhoneCastActivityGallery gallery = Robolectric.buildActivity(PhoneCastActivityGallery.class).setup().get();
        settle();
        return gallery;
    }

    private ActivityController<PhoneCastActivityGalleryItems> album(String id, String name) {
        Intent intent = new Intent(context, PhoneCastActivityGalleryItems.class).putExtra("id", id).putExtra("name", name);
        ActivityController<PhoneCastActivityGalleryItems> controller = Robolectric.buildActivity(PhoneCastActivityGalleryItems.class, intent).setup();
        settle();
        return controller;
    }

    /**
     * Taps the album cell at position, counted from 0 in the album's order, and opens the full
     * view from the intent the album started.
     */
    private PhoneCastActivityFullView fullView(PhoneCastActivityGalleryItems items, int position) {
        cell(items, R.id.imageRV, position).performClick();
        return open(PhoneCastActivityFullView.class, items).get();
    }

    @Test
    public void albumsListNewestFirstWithTheirCountsAndATapOpensOne() throws IOException {
        addImage("Screens", "20", "s.png", 10, 100);
        addImage("Camera", "10", "a.jpg", 10, 300);
        addImage("Camera", "10", "b.jpg", 10, 200);
        PhoneCastActivityGallery gallery = gallery();

        assertEquals(View.GONE, gallery.findViewById(R.id.progressBar).getVisibility());
        // Three items for two albums. Camera (newest date_added 300) comes before Screens (100),
        // and position 2 is a row of view type 0, not an album.
        assertEquals(3, gallery.adapter.getItemCount());
        assertEquals("Camera", text(cell(gallery, R.id.galleryRv, 0), R.id.tvFolderName));
        assertEquals("2", text(cell(gallery, R.id.galleryRv, 0), R.id.tvFileCount));
        assertEquals("Screens", text(cell(gallery, R.id.galleryRv, 1), R.id.tvFolderName));
        assertEquals("1", text(cell(gallery, R.id.galleryRv, 1), R.id.tvFileCount));
        assertEquals(0, gallery.adapter.getItemViewType(2));

        cell(gallery, R.id.galleryRv, 0).performClick();
        PhoneCastActivityGalleryItems items = open(PhoneCastActivityGalleryItems.class, gallery).get();
        // The tapped album's bucket id and name are passed on, and the title shows the name.
        assertEquals("10", items.getIntent().getStringExtra("id"));
        assertEquals("Camera", items.titleView.getText().toString());

        gallery.findViewById(R.id.ivBack).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void anAlbumShowsItsImagesAndATapOpensTheFullViewAtThatImage() throws IOException {
        addImage("Camera", "10", "a.jpg", 10, 300);
        addImage("Camera", "10", "b.jpg", 10, 200);
        addImage("Screens", "20", "s.png", 10, 400);
        PhoneCastActivityGalleryItems items = album("10", "Camera").get();

        assertEquals("Camera", items.titleView.getText().toString());
        assertEquals(3, items.adapter.getItemCount());
        assertEquals(0, items.adapter.getItemViewType(2));
        // The count of 3 is two images plus the view-type-0 row. imageRefs holds only this
        // bucket's two images; the Screens image in bucket 20 is left out.
        assertEquals(2, UiHelper.imageRefs.size());

        // Images are ordered newest first, so position 1 is b.jpg (date_added 200), after a.jpg
        // (300).
        PhoneCastActivityFullView full = fullView(items, 1);
        assertEquals(1, full.getIntent().getIntExtra("position", -1));
        assertEquals(1, ((ViewPager) full.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("b.jpg", full.titleView.getText().toString());
        // The title follows the pager's current page.
        full.pager.setCurrentItem(0);
        assertEquals("a.jpg", full.titleView.getText().toString());

        full.findViewById(R.id.ivBack).performClick();
        assertTrue(full.isFinishing());
        items.findViewById(R.id.ivBack).performClick();
        assertTrue(items.isFinishing());
    }

    @Test
    public void shareAndSetAsSendTheImage() throws IOException {
        addImage("Camera", "10", "a.jpg", 10, 300);
        PhoneCastActivityFullView full = fullView(album("10", "Camera").get(), 0);
        // The address sent is a content URI from the app's file provider, built from the file's
        // path under external storage, not the file path itself.
        Uri expected = Uri.parse("content://fast.secure.light.screenmirroring.fileprovider/external/DCIM/Camera/a.jpg");

        full.findViewById(R.id.shareLL).performClick();
        // Share starts a chooser, and the actual send intent sits inside it under EXTRA_INTENT.
        Intent share = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(expected, share.getParcelableExtra(Intent.EXTRA_STREAM));

        full.findViewById(R.id.setAsLL).performClick();
        Intent setAs = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(expected, setAs.getData());
    }

    /** The user confirms the system's delete request: the store removes the file and its rows. */
    private void deleteShownImage(PhoneCastActivityFullView full) {
        // Tapping delete and confirming in the app's own dialog leads to the system request, which
        // must come back under request code 1020.
        full.findViewById(R.id.deleteLL).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ShadowActivity.IntentSenderRequest request = shadowOf(full).getLastIntentSenderRequest();
        assertEquals(1020, request.requestCode);
        // The shown image's path is looked up in the images table to find the _id that the request
        // must name.
        String path = UiHelper.imageRefs.get(full.pager.getCurrentItem()).url;
        String[] byPath = {path};
        Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", byPath, null);
        assertTrue(row.moveToFirst());
        // The first recorded request URI is the images content URI with that _id appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0)), Store.deleteRequest.remove(0));
        row.close();
        // Both tables and the file are cleared, so a later reload finds none of them.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", byPath);
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", byPath);
        assertTrue(new File(path).delete());
        // RESULT_OK under 1020 closes the full view.
        full.onActivityResult(1020, Activity.RESULT_OK, null);
        assertTrue(full.isFinishing());
    }

    @Test
    public void deleteRemovesTheImageAndTheAlbumReloadsWithoutIt() throws IOException {
        File first = addImage("Camera", "10", "a.jpg", 10, 300);
        File second = addImage("Camera", "10", "b.jpg", 10, 200);
        ActivityController<PhoneCastActivityGalleryItems> album = album("10", "Camera");

        deleteShownImage(fullView(album.get(), 0));
        assertFalse(first.exists());
        // Pausing and resuming reloads the album. The count of 2 is b.jpg plus the view-type-0
        // row.
        album.pause().resume();
        assertEquals(2, album.get().adapter.getItemCount());
        assertEquals(second.getAbsolutePath(), album.get().adapter.items.get(0).url);

        // The gallery is built now, with one image left, so its later resume is what shows the
        // change.
        ActivityController<PhoneCastActivityGallery> gallery = Robolectric.buildActivity(PhoneCastActivityGallery.class).setup();
        settle();
        deleteShownImage(fullView(album.get(), 0));
        album.pause().resume();
        // With the last image gone, the album finishes on resume.
        assertTrue(album.get().isFinishing());
        gallery.pause().resume();
        settle();
        // The gallery's reload on resume finds no images and shows the no-data view.
        assertEquals(View.VISIBLE, gallery.get().findViewById(R.id.noDataLay).getVisibility());
    }

    @Test
    public void deletingAnImageTheStoreNoLongerListsDeletesTheFileItself() throws IOException {
        File image = addImage("Camera", "10", "a.jpg", 10, 300);
        PhoneCastActivityFullView full = fullView(album("10", "Camera").get(), 0);
        // Empties the images table while the file and its files-table row remain, so the screen
        // finds no store row for the shown image.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);

        full.findViewById(R.id.deleteLL).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // With no row to name, no delete request reached the store. The file was deleted directly
        // and its path left in resultPath.
        assertTrue(Store.deleteRequest.isEmpty());
        assertFalse(image.exists());
        assertTrue(full.isFinishing());
        assertEquals(image.getAbsolutePath(), PhoneCastActivityFullView.resultPath);
    }

    @Test
    public void savingFilesAPhotoWithAnUpperCaseExtensionAsAnImageAndReportsAFailedCopy() throws IOException {
        File photo = new File(Environment.getExternalStorageDirectory(), "Download/IMG_1.JPG");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[10]);
        }
        // The upper-case .JPG still counts as an image, so the copy goes into the Images folder
        // and not Videos.
        MediaSaver.saveFromUri(context, photo.getPath());
        assertTrue(new File(MediaSaver.getMediaDirectory(context, "Images"), "IMG_1.JPG").exists());
        assertFalse(new File(MediaSaver.getMediaDirectory(context, "Videos"), "IMG_1.JPG").exists());

        // A missing source file gives false.
        assertFalse(MediaSaver.saveFromUri(context, new File(photo.getParentFile(), "gone.jpg").getPath()));
    }

    @Test
    public void infoShowsNameSizeAndPath() throws IOException {
        File big = addImage("Camera", "10", "a.jpg", 2048, 300);
        addImage("Camera", "10", "b.jpg", 100, 200);
        PhoneCastActivityFullView full = fullView(album("10", "Camera").get(), 0);

        full.findViewById(R.id.infoLL).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View info = dialog.getWindow().getDecorView();
        assertEquals("a.jpg", text(info, R.id.tvName));
        assertEquals(big.getAbsolutePath(), text(info, R.id.locationTxt));
        // 2048 bytes show as 2.0 KB, while the 100 bytes checked below stay in bytes as 100 B.
        assertEquals("2.0 KB", text(info, R.id.tvSize));
        dialog.findViewById(R.id.okTxt).performClick();
        assertFalse(dialog.isShowing());

        // The dialog follows the pager: after moving to page 1, info describes b.jpg.
        full.pager.setCurrentItem(1);
        full.findViewById(R.id.infoLL).performClick();
        assertEquals("100 B", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvSize));
    }

    @Test
    public void anEmptyStoreShowsTheNoDataView() {
        // With no addImage call, the store holds no rows for the gallery to load.
        PhoneCastActivityGallery gallery = gallery();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.noDataLay).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.galleryRv).getVisibility());
    }

    @Test
    public void castOnEachGalleryScreenOpensTheDisplaySettings() throws IOException {
        addImage("Camera", "10", "a.jpg", 10, 300);
        PhoneCastActivityGalleryItems items = album("10", "Camera").get();
        // fullView runs while the array is built and pops the album's start of the full view
        // before the loop. As a result, the album's next started intent in the loop is its cast
        // intent.
        for (Activity screen : new Activity[]{gallery(), items, fullView(items, 0)}) {
            screen.findViewById(R.id.ivCast).performClick();
            settle();
            // All three screens take the same route because setUp turned location on.
            assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        }
    }
}
