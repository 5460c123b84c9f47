/*
 * Builds the gallery's folder list from the media store and shows it in a three-column grid. It
 * reads rows with media_type=1, newest first, and makes one entry per distinct bucket_id, with a
 * second query per bucket to count its rows. The entries are sorted, added to the activity's items
 * list, and then copied with ad placeholders into a new GalleryAdapter. Because run() both queries
 * and updates views, it must run on the thread that owns those views.
 */
package app.listener;

import android.database.Cursor;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.GalleryAdapter;
import app.media.model.TitledItem;
import app.media.util.TitleComparator;

import common.MediaStoreHelper;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GalleryLoadTask implements Runnable {
    public final PhoneCastActivityGallery galleryActivity;


    @Override
    public final void run() {
        // items is the activity's own list, so anything already in it stays and the new folders
        // are added after it.
        List items = this.galleryActivity.items;
        List collection = new ArrayList();
        List idList = new ArrayList();
        // Rows are sorted by date_added descending, so the first row seen for each bucket is its
        // newest one, and that row supplies the folder's path and title.
        Cursor images = new CursorLoader(this.galleryActivity, MediaStoreHelper.getContentUri(), MediaStoreHelper.getProjection(), "media_type=1", null, "date_added"+" "+"DESC").loadInBackground();
        if(images != null && images.getCount() > 0) {
            while(images.moveToNext()) {
                String bucket_name = images.getString(images.getColumnIndexOrThrow("bucket_display_name"));
                if(bucket_name == null) {
                    // When there is no bucket name, the label is the parent directory name of the
                    // file path; for example, /sdcard/Camera/a.jpg gives "Camera".
                    bucket_name = new File(images.getString(images.getColumnIndexOrThrow("_data"))).getParentFile().getName();
                }

                String bucket_id = images.getString(images.getColumnIndexOrThrow("bucket_id"));
                // idList records the buckets already built, so later rows from the same bucket are
                // skipped.
                if(!idList.contains(bucket_id)) {
                    TitledItem otherMenuItem = new TitledItem();
                    otherMenuItem.thumbnail = bucket_id;
                    otherMenuItem.url = images.getString(images.getColumnIndexOrThrow("_data"));
                    otherMenuItem.key = bucket_name;
                    otherMenuItem.title = images.getString(images.getColumnIndexOrThrow("date_added"));
                    int itemCount = 0;
                    Cursor result = new CursorLoader(this.galleryActivity, MediaStoreHelper.getContentUri(), MediaStoreHelper.getProjection(), "media_type=1 AND bucket_id like?", new String[] {String.valueOf(bucket_id)}, null).loadInBackground();
                    if(result != null && result.getCount() > 0) {
                        // Rows are counted one by one, and a null or empty result leaves the count
                        // at 0.
                        while(result.moveToNext()) {
                            ++itemCount;
                        }
                    }

                    if(result != null) {
                        result.close();
                    }

                    otherMenuItem.description = String.valueOf(itemCount);
                    collection.add(otherMenuItem);
                    idList.add(bucket_id);
                }
            }
        }

        if(images != null) {
            images.close();
        }

        Collections.sort(collection, TitleComparator.INSTANCE);
        items.addAll(collection);
        this.galleryActivity.progressBar.setVisibility(8);
        // The empty check covers the whole items list, including earlier contents. The values 8
        // and 0 are View.GONE and View.VISIBLE.
        if(this.galleryActivity.items.isEmpty()) {
            this.galleryActivity.recyclerView.setVisibility(8);
            this.galleryActivity.noDataLayout.setVisibility(0);
        }
        else {
            this.galleryActivity.noDataLayout.setVisibility(8);
            this.galleryActivity.recyclerView.setVisibility(0);
            List menuItems = new ArrayList();
            // an "ad" placeholder goes before every sixth folder, or at the end of a short list
            if(this.galleryActivity.items.size() > 6) {
                for(int i = 0; i < this.galleryActivity.items.size(); ++i) {
                    // With 14 folders, placeholders go in at i = 6 and i = 12, giving 16 entries
                    // and none at the end. The size check skips i = 0.
                    if(menuItems.size() != 0 && i % 6 == 0) {
                        TitledItem otherMenuItem1 = new TitledItem();
                        otherMenuItem1.thumbnail = "ad";
                        menuItems.add(otherMenuItem1);
                    }

                    menuItems.add(this.galleryActivity.items.get(i));
                }
            }
            else {
                // Six or fewer folders get one trailing placeholder; for example, 6 folders give 7
                // entries.
                menuItems.addAll(this.galleryActivity.items);
                TitledItem otherMenuItem2 = new TitledItem();
                otherMenuItem2.thumbnail = "ad";
                menuItems.add(otherMenuItem2);
            }

            GridLayoutManager manager = new GridLayoutManager(this.galleryActivity, 3);
            manager.setSpanSizeLookup(new GallerySpanSizeLookup(this.galleryActivity));
            this.galleryActivity.recyclerView.setLayoutManager(manager);
            this.galleryActivity.adapter = new GalleryAdapter(this.galleryActivity, menuItems);
            this.galleryActivity.recyclerView.setAdapter(this.galleryActivity.adapter);
            // Each run builds a new adapter and listener, replacing any left from an earlier run.
            this.galleryActivity.adapter.listener = new GalleryActivityAdapterListener(this.galleryActivity);
        }
    }

    public GalleryLoadTask(PhoneCastActivityGallery galleryActivity) {
        super();
        this.galleryActivity = galleryActivity;
    }
}
