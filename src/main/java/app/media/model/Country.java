/*
 * Plain record of one file: its name, path and length, all public and set once by the constructor.
 */
package app.media.model;

public class Country {
    public String name;
    public String path;
    public int size;

    /**
     * Size is an int, so lengths above Integer.MAX_VALUE cannot be represented.
     */
    public Country(String name, String filePath, int length) {
        this.name = name;
        this.path = filePath;
        this.size = length;
    }
}
