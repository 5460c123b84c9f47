/*
 * Stand-in for the ad SDK's downloader settings (not rebuilt here): the name and debug switch
 * that the application sets.
 */
package com.pesonal.adsdk;

public class DownloaderConfig {
    public static String name;
    public static boolean debug;
}
