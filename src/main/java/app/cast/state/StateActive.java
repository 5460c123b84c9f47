package app.cast.state;

/**
 * One video found on a page: its quality label and its address.
 */
public class StateActive {
    public String label;
    public String url;
}
