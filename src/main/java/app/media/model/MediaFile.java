/*
 * Mutable record of a media file's path, name, dateTaken, lengthMillis and size, all public
 * fields.
 */
package app.media.model;

public class MediaFile {
    public String path;
    public String name;
    public String dateTaken;
    public Long lengthMillis;
    public String size;

    public MediaFile() {
    }
}
