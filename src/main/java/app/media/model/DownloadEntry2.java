package app.media.model;

public class DownloadEntry2 {
    public String name;
    public String path;
    public int size;
    public String mimeType;

    /**
     * Argument order differs from field order: fileName comes first, then path.
     */
    public DownloadEntry2(String fileName, String path, String content, int size, boolean flag, String mimeType) {
        this.path = path;
        this.name = fileName;
        this.size = size;
        this.mimeType = mimeType;
    }
}
