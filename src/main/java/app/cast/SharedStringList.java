/*
 * One process-wide mutable list of strings, starting empty.
 */
package app.cast;

import java.util.ArrayList;
import java.util.List;

public class SharedStringList {
    public static List<String> values = new ArrayList<>();
}
