/*
 * A plain holder whose path is set by the constructor but stays public and writable.
 */
package app.cast.gallery;

/**
 * One file shown by the status preview pager.
 */
public class MediaItem {
    public String path;

    public MediaItem(String path) {
        this.path = path;
    }
}
