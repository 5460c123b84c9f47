/*
 * Runs the application under Robolectric, which creates it before each test, and checks three
 * start-up effects: the preferences and download folders made at launch, an app-open ad shown when
 * a screen comes to the front, and the blink screen's promo button. Static flags changed for a
 * test are put back in finally blocks, so later tests start from the defaults.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pesonal.adsdk.ADS_SplashActivity;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityBlinkScreen;
import fast.secure.light.screenmirroring.PhoneCastUtils.AppOpenManager;
import fast.secure.light.screenmirroring.PhoneCastUtils.PhoneCastApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void startCreatesTheDownloadFolders() {
        // Robolectric has already run the application's onCreate, so the preferences and folders
        // made there exist before this line.
        assertNotNull(PhoneCastApplication.sharedPreferences);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(new File(dcim, "WDownload/WHATSAPP_VIDEOS").isDirectory());
        assertTrue(new File(dcim, "WDownload/DOWNLOAD_VIDEOS").isDirectory());
    }

    @Test
    public void foregroundShowsAFreshCachedAppOpenAdOnTheCurrentScreen() {
        // Android creates the manifest's providers before the application; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        final Activity[] shownOn = new Activity[1];
        AppOpenManager manager = new AppOpenManager((PhoneCastApplication) RuntimeEnvironment.getApplication());
        // The fake records the screen it would show on instead of showing anything, and it ignores
        // the content callback.
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        long hour = 3600000L;
        // An ad three hours old still counts as fresh: it is shown when the screen below comes up.
        manager.loadTime = System.currentTimeMillis() - 3 * hour;
        ADS_SplashActivity.adStatus = 1;
        // With appOpenShowing set (as the splash does) managers left by earlier tests skip the dialog.
        PhoneCastApplication.appOpenShowing = true;
        try {
            // Building and starting an activity brings the process to the front, which is what
            // makes the manager show the ad on that activity.
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            assertSame(screen, shownOn[0]);
        } finally {
            ADS_SplashActivity.adStatus = 0;
            PhoneCastApplication.appOpenShowing = false;
        }
        manager.loadTime = System.currentTimeMillis() - 5 * hour;
        // At five hours the same ad is no longer available, so the freshness limit lies above
        // three hours and at most five.
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void promoButtonOpensItsPageInACustomTab() {
        // commit writes synchronously, so the screen built next already reads the promo flag and
        // address.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putInt("qurekaEnabled", 1).putString("qurekaUrl", "https://example.org/play").commit();
        Activity screen = Robolectric.buildActivity(PhoneCastActivityBlinkScreen.class).setup().get();
        View promo = screen.findViewById(R.id.ivQureka);
        assertEquals(View.VISIBLE, promo.getVisibility());
        promo.performClick();
        Intent tab = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.org/play", tab.getDataString());
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        // The click started exactly one activity, because a second intent would still be waiting
        // here.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
