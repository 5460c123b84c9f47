/*
 * Record of one media entry: its name, path, size held in an int and MIME type, all public and set
 * by the constructor.
 */
package app.media.model;

public class VideoFolder {
    public String name;
    public String path;
    public int size;
    public String mimeType;

    /**
     * Argument order differs from field order: path comes first, then fileName.
     */
    public VideoFolder(String path, String fileName, String content, int size, boolean flag, String mimeType) {
        this.path = path;
        this.name = fileName;
        this.size = size;
        this.mimeType = mimeType;
    }
}
