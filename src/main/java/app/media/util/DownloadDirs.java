/*
 * Static folder holders shared by the downloader screens; each stays null until
 * AppInitializer.initialize runs, and whatsappDir names the same folder as its saveFolder.
 */
package app.media.util;

import java.io.File;

/**
 * Each site's download folder under "Phone Connect To TV" on the device's storage; set and created
 * by AppInitializer.initialize().
 */
public class DownloadDirs {
    public static File instagramDir;
    public static File facebookDir;
    public static File tikTokDir;
    public static File twitterDir;
    public static File shareChatDir;
    public static File whatsappDir;
}
