package app.cast.state;

import java.util.ArrayList;

/**
 * The videos found on the page the browser shows.
 */
public class StateBusy {
    public ArrayList<FoundVideo> items = new ArrayList<>();
}
