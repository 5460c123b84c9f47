/*
 * Drives the casting screens under Robolectric by tapping their views and reading which intent
 * each tap starts. Most tests reach the connect screen through connectScreen. It sets the device's
 * location switch first, then opens that screen with the intent the hub actually started, so a
 * later cast tap sees the chosen location state. One test walks the three routes of
 * openCastSettings by changing the reported manufacturer and which intents the package manager can
 * resolve.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.viewpager.widget.ViewPager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityCastToTV;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityConnectToTV;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGuide;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CastToTvTest {

    /**
     * Location has to be set before the cast tap it governs. The assertion also checks that the
     * hub's button leads to this screen, so a broken route fails here rather than in the caller.
     */
    private static PhoneCastActivityConnectToTV connectScreen(boolean locationOn) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(locationOn);
        PhoneCastActivityCastToTV hub = Robolectric.buildActivity(PhoneCastActivityCastToTV.class).setup().get();
        hub.findViewById(R.id.ivConnectToTV).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PhoneCastActivityConnectToTV.class.getName(), next.getComponent().getClassName());
        // Building from next rather than a fresh intent keeps whatever extras the hub put on it.
        return Robolectric.buildActivity(PhoneCastActivityConnectToTV.class, next).setup().get();
    }

    @Test
    public void connectWifiStartsTheSystemPicker() {
        PhoneCastActivityCastToTV hub = Robolectric.buildActivity(PhoneCastActivityCastToTV.class).setup().get();
        hub.findViewById(R.id.ivConnectToWifi).performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(hub).getNextStartedActivity().getAction());
    }

    @Test
    public void castWithLocationOnOpensTheWifiDisplaySettings() {
        PhoneCastActivityConnectToTV screen = connectScreen(true);
        screen.findViewById(R.id.ivCast).performClick();
        // Lets any work the tap posted to the main looper run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void castWithLocationOffAsksToTurnItOn() {
        PhoneCastActivityConnectToTV screen = connectScreen(false);
        screen.findViewById(R.id.ivCast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With location off, the tap starts the location settings for a result under request code
        // 214.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(214, request.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, request.intent.getAction());
    }

    @Test
    public void castSettingsFallBackInTurn() {
        PhoneCastActivityConnectToTV screen = connectScreen(true);
        // checkActivities is still off at this point, so this start of the wireless settings
        // succeeds whether or not anything resolves it.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        screen.openCastSettings();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        // From here Robolectric refuses to start intents that nothing resolves, so the ResolveInfo
        // registered below is what lets CAST_SETTINGS open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent cast = new Intent("android.settings.CAST_SETTINGS");
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "CastSettings";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(cast, settings);
        screen.openCastSettings();
        assertEquals(cast.getAction(), shadowOf(screen).getNextStartedActivity().getAction());

        // Once the resolver entry is gone, neither settings route is open for this manufacturer,
        // and openCastSettings falls back to a toast.
        shadowOf(screen.getPackageManager()).removeResolveInfosForIntent(cast, "com.android.settings");
        screen.openCastSettings();
        assertEquals("Device Not Supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoOpensTheSlidesAndNextWalksThemThenLeaves() {
        PhoneCastActivityConnectToTV screen = connectScreen(true);
        screen.findViewById(R.id.ivInfo).performClick();
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivityInformation.class.getName(), info.getComponent().getClassName());

        PhoneCastActivityInformation slides = Robolectric.buildActivity(PhoneCastActivityInformation.class, info).setup().get();
        ViewPager pager = slides.findViewById(R.id.view_pager);
        // Two presses from page 0 land on page 2. The third press on that page finishes the
        // activity instead of paging.
        slides.findViewById(R.id.btn_next).performClick();
        slides.findViewById(R.id.btn_next).performClick();
        assertEquals(2, pager.getCurrentItem());
        slides.findViewById(R.id.btn_next).performClick();
        assertTrue(slides.isFinishing());
    }

    @Test
    public void guideOpensAndLeavesOnBack() {
        PhoneCastActivityGuide guide = Robolectric.buildActivity(PhoneCastActivityGuide.class).setup().get();
        // Only checks that the ad_native view is in the layout, not that anything was loaded into
        // it.
        assertTrue(guide.findViewById(R.id.ad_native) != null);
        guide.findViewById(R.id.ivBack).performClick();
        assertTrue(guide.isFinishing());
    }
}
