/*
 * Plain data holder with public fields and no constructor; both fields start null.
 */
package app.cast.state;

/**
 * One video found on a page: its quality label and its address.
 */
public class FoundVideo {
    public String label;
    public String url;
}
