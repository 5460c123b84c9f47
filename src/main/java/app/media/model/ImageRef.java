/*
 * Mutable holder for one image URL, set through its public field.
 */
package app.media.model;

public class ImageRef {
    public String url;

    public ImageRef() {
    }
}
