/*
 * Compares two File objects by lastModified so that newer ones sort ahead. Equal times give 0, and
 * the stateless INSTANCE can be shared by every caller.
 */
package app.media.browse;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstFolderComparator implements Comparator {

    public static final NewestFirstFolderComparator INSTANCE = new NewestFirstFolderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        File file = (File) o;
        File other = (File) o1;
        return file.lastModified() > other.lastModified() ? -1 : file.lastModified() < other.lastModified() ? 1 : 0;
    }
}
