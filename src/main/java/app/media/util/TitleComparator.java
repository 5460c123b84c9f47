/*
 * Raw comparator over TitledItem objects. Other types fail the casts with ClassCastException, and
 * a null title compares as the text "null".
 */
package app.media.util;

import app.media.model.TitledItem;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
    public static final TitleComparator INSTANCE = new TitleComparator();

    // Orders items by title, case-insensitive, in descending order.
    @Override
    public final int compare(Object o1, Object o2) {
        TitledItem first = (TitledItem) o1;
        return String.valueOf(((TitledItem) o2).title).compareToIgnoreCase(String.valueOf(first.title));
    }
}
