/*
 * Two static accessors give the album query its target: the external Files URI and the four
 * columns read for each row.
 */
package common;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where the album list reads the device's images: the media store's external files table, whose
 * media_type column tells images (1) from other media.
 */
public class MediaStoreHelper {

    public static Uri getContentUri() {
        return MediaStore.Files.getContentUri("external");
    }

    public static String[] getProjection() {
        // Readers that fetch columns by index depend on this order: path, bucket id, bucket name,
        // date added.
        return new String[]{"_data", "bucket_id", "bucket_display_name", "date_added"};
    }
}
