/*
 * Queries the external images table for one bucket, reads only the _data column, sorts by
 * date_added descending, and wraps each row's path in an ImageRef. Each call returns a new list.
 */
package com.shared.core;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.media.model.ImageRef;

import java.util.ArrayList;

/**
 * Reads one album's images from the device's media store, newest first.
 */
public class MediaLoader {

    /**
     * Each image of the bucket becomes an ImageRef whose url is the file's path.
     */
    public static ArrayList<ImageRef> getAlbumImages(Context context, String bucketId) {
        ArrayList<ImageRef> images = new ArrayList<>();
        // bucketId is bound as a selection argument, so an unknown id simply gives zero rows and
        // an empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, "bucket_id=?", new String[]{bucketId}, "date_added DESC");
        // A null cursor gives an empty list instead of null, so callers can iterate without
        // checking.
        if (cursor == null) {
            return images;
        }
        while (cursor.moveToNext()) {
            ImageRef imageRef = new ImageRef();
            // Column 0 is _data, the only projected column.
            imageRef.url = cursor.getString(0);
            images.add(imageRef);
        }
        cursor.close();
        return images;
    }
}
