/*
 * Mutable item with url, title, description, key and thumbnail fields; TitleComparator orders
 * these by title.
 */
package app.media.model;

public class TitledItem {
    public String url;
    public String title;
    public String description;
    public String key;
    public String thumbnail;

    public TitledItem() {
    }
}
