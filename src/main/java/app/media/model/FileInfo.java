package app.media.model;

public class FileInfo {
    public String name;
    public String path;
    public int size;

    /**
     * Size is an int, so lengths above Integer.MAX_VALUE cannot be represented.
     */
    public FileInfo(String name, String filePath, int length) {
        this.name = name;
        this.path = filePath;
        this.size = length;
    }
}
