/*
 * Plain public fields with no constructor; size and dateTaken are kept as strings and duration as
 * a long.
 */
package app.media.model;

/**
 * One video of a folder as the folder screen reads it from the media store.
 */
public class VideoItem {
    public String dateTaken;
    public String title;
    public String size;
    public String path;
    public long duration;
}
