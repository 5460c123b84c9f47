/*
 * An immutable pair fixed in the constructor; ImageBrowseFragment makes one per status file from
 * Uri.fromFile and the file's path, so both name the same file.
 */
package fast.secure.light.screenmirroring.PhoneCastModels;

import android.net.Uri;

/**
 * One WhatsApp status file: its uri (played and typed by its ".mp4" end) and its file path
 * (thumbnail and save source).
 */
public class WhatsappStatusModel {
    private final Uri uri;
    private final String path;

    public WhatsappStatusModel(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
