/*
 * Robolectric tests that build each tool screen with setup(), then drive it through clicks and
 * text entry and read back views, toasts and started intents. Two tests wait for the country
 * filter's asynchronous result through search before asserting. Started intents come from the
 * activity's shadow queue, and each getNextStartedActivity call takes one intent off it.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.media.model.Country;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityBlinkScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityColorScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFlashLight;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityPoliceSiren;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySOSScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsWeb;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsappDirect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void flashlightHubShowsTheBatteryAndOpensEachLight() {
        PhoneCastActivityFlashLight hub = Robolectric.buildActivity(PhoneCastActivityFlashLight.class).setup().get();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Level 45 on a scale of 200 is 45 / 200 × 100 = 22.5, so the hub must show "22.5%" with
        // its decimal kept.
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 45);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 200);
        hub.sendBroadcast(battery);
        // Broadcast delivery is queued on the main looper, so without idling the hub's receiver
        // has not yet run when the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("22.5%", ((TextView) hub.findViewById(R.id.tvBatteryPercentage)).getText().toString());

        // These are parallel arrays: the tile at index i must start the screen at index i.
        int[] tiles = {R.id.llBlink, R.id.llPolice, R.id.llColor, R.id.llSOS};
        Class<?>[] screens = {PhoneCastActivityBlinkScreen.class, PhoneCastActivityPoliceSiren.class,
                PhoneCastActivityColorScreen.class, PhoneCastActivitySOSScreen.class};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            // Each read takes one intent off the queue, so a tile that started nothing gives null
            // here and the test fails instead of matching an earlier start.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Types in the country filter and waits for the filter's result to be shown. */
    private static void search(PhoneCastActivityWhatsappDirect screen, String text) throws InterruptedException {
        // The loop ends only when adapter.items is a different list object, so it relies on the
        // filter assigning a new list. It polls for up to 500 × 10 ms = 5 s, sleeping so the
        // filter thread can run and idling so its posted result is applied. On timeout it returns
        // without failing and leaves the asserts to fail.
        ArrayList<Country> before = screen.adapter.items;
        ((EditText) screen.findViewById(R.id.etSearch)).setText(text);
        for (int i = 0; i < 500 && screen.adapter.items == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void countryFilterNarrowsTheListAndShowsTheNoResultView() throws InterruptedException {
        PhoneCastActivityWhatsappDirect screen = Robolectric.buildActivity(PhoneCastActivityWhatsappDirect.class).setup().get();
        // "zeal" matches "New Zealand", whose Z is a capital and not at the start, so the match
        // ignores case and is not a prefix match.
        search(screen, "zeal");
        assertEquals(1, screen.adapter.getCount());
        assertEquals("New Zealand", screen.adapter.items.get(0).name);
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoResult).getVisibility());

        // No country contains "zzz", so the list empties and the no-result view appears.
        search(screen, "zzz");
        assertEquals(0, screen.adapter.getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoResult).getVisibility());
    }

    @Test
    public void sendOpensTheChatOfThePickedCountryAndNumber() throws InterruptedException {
        PhoneCastActivityWhatsappDirect screen = Robolectric.buildActivity(PhoneCastActivityWhatsappDirect.class).setup().get();
        // With the number field empty, Send only shows the toast and starts nothing.
        screen.findViewById(R.id.tvSend).performClick();
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Filtering first makes India the row at position 0, so the click below, which passes no
        // view and id 0, picks it.
        search(screen, "india");
        ListView list = screen.findViewById(R.id.lvCountries);
        list.performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.etNumber)).setText("98765 43210");
        screen.findViewById(R.id.tvSend).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/919876543210", chat.getDataString());
    }

    @Test
    public void whatsWebLoadsItsPageAndReloadLoadsItAgain() {
        PhoneCastActivityWhatsWeb screen = Robolectric.buildActivity(PhoneCastActivityWhatsWeb.class).setup().get();
        WebView web = screen.findViewById(R.id.gbWhatsWeb);
        assertEquals("https://web.whatsapp.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUserAgentString().contains("X11; Linux"));

        // Loading a blank page first means the next check can pass only if the reload button loads
        // the page again, not because setup's load is still the last one.
        web.loadUrl("about:blank");
        screen.findViewById(R.id.gbReloadBtn).performClick();
        assertEquals("https://web.whatsapp.com/", shadowOf(web).getLastLoadedUrl());

        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
