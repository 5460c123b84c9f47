/*
 * Sets up process-wide state at launch. It stores a static instance and the app's private
 * preferences, creates the app open ad manager, starts push notifications, and creates download
 * folders. Other classes read these static fields, for example the ad unit id in preferences and
 * the appOpenShowing gate, so they hold values only after onCreate has run.
 */
package fast.secure.light.screenmirroring.PhoneCastUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.onesignal.OneSignal;

import com.pesonal.adsdk.DownloaderConfig;

import fast.secure.light.screenmirroring.R;

import app.media.util.NotificationOpenedHandler;

import java.io.File;

public class PhoneCastApplication extends Application {
    public static File downloadFolder;
    /**
     * AppOpenManager.onStart checks this before opening its fallback dialog. Nothing in this class
     * sets it to true.
     */
    public static boolean appOpenShowing = false;
    public static File whatsappVideosFolder;
    public static File downloadVideosFolder;
    public static PhoneCastApplication instance;
    public static SharedPreferences sharedPreferences;
    public int screenHeight;
    public int screenWidth;

    @Override  // android.app.Application
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Preferences are named after the package and assigned before AppOpenManager is built,
        // because its loadAd reads the ad unit id from them.
        sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        new AppOpenManager(this);
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        // The push app id is set, and the notification-opened handler registered, only when a
        // non-empty id is stored under app_one_signal_id.
        if (!sharedPreferences.getString("app_one_signal_id", "").equals("")) {

            OneSignal.setAppId(sharedPreferences.getString("app_one_signal_id", ""));
            OneSignal.setAppId(sharedPreferences.getString("app_one_signal_id", ""));

            OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(instance.getApplicationContext()));

        }


        Environment.getExternalStorageDirectory().toString();


        Environment.getExternalStorageDirectory().toString();


        getResources().getString(R.string.app_name);

        // The folders sit under the public DCIM directory: WDownload, with two subfolders inside
        // it.
        downloadFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "WDownload");
        whatsappVideosFolder = new File(downloadFolder, "WHATSAPP_VIDEOS");
        downloadVideosFolder = new File(downloadFolder, "DOWNLOAD_VIDEOS");

        // Each folder is created only if it is missing. mkdirs also creates any missing parents,
        // and the boolean results are not checked.
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
            downloadFolder.mkdir();
        }
        if (!whatsappVideosFolder.exists()) {
            whatsappVideosFolder.mkdirs();
            whatsappVideosFolder.mkdir();
        }
        if (!downloadVideosFolder.exists()) {
            downloadVideosFolder.mkdirs();
            downloadVideosFolder.mkdir();
        }



        getResources().getString(R.string.app_name);
        // Any exception here is caught and ignored, so startup continues, and screenWidth or
        // screenHeight may stay 0.
        try {
            DownloaderConfig.name = "VideoDownloader";
            DownloaderConfig.debug = false;
            this.screenWidth = getResources().getDisplayMetrics().widthPixels;
            this.screenHeight = getResources().getDisplayMetrics().heightPixels;
            Runtime.getRuntime().maxMemory();
        } catch (Exception unused) {
        }
    }


}
