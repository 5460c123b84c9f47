package app.media.util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on the device's storage: where saved WhatsApp statuses go.
 */
public class AppInitializer {

    /** The folder that saved statuses are copied into. */
    public static String saveFolder;

    /** Points the folders at the device's storage and creates them. */
    public static void initialize() {
        saveFolder = Environment.getExternalStorageDirectory() + "/Phone Connect To TV/WhatsApp";
        createFolders();
    }

    public static void createFolders() {
        new File(saveFolder).mkdirs();
    }
}
