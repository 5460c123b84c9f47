/*
 * Lazily created holder of the download root folder, which resolves child paths against that
 * folder.
 */
package app.cast.storage;

import fast.secure.light.screenmirroring.PhoneCastUtils.PhoneCastApplication;

import java.io.File;

public class StorageManager {
    public static StorageManager instance;
    public File rootDir = null;

    public static StorageManager getInstance() {
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    public StorageManager() {
        // The folder is copied when the instance is first created. Later changes to
        // downloadVideosFolder are not seen.
        rootDir = PhoneCastApplication.downloadVideosFolder;
    }

    public File resolveFile(String child) {
        // If rootDir is null, java.io.File treats child as a path on its own.
        return new File(rootDir, child);
    }
}
