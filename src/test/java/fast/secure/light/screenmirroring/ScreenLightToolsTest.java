/*
 * Drives the screen-light activities under Robolectric and checks their colours, timing and
 * teardown. The blink and police-siren screens are stepped with the main looper's fake clock
 * through advance, so each advance of one tick length fires one more repaint. The SOS test instead
 * runs in real time and polls. Colours are read back from each view's ColorDrawable background, so
 * every checked view must carry a plain colour background.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityBlinkScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityColorScreen;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityPoliceSiren;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySOSScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightToolsTest {
    /**
     * These are compared with ColorDrawable.getColor, which returns signed ARGB ints, hence the
     * negative values.
     */
    private static final int BLACK = -16777216;
    private static final int WHITE = -1;
    private static final int BLUE = -16776961;
    private static final int RED = -65536;

    /**
     * Throws ClassCastException if the background is anything but a ColorDrawable, which fails the
     * test rather than returning a colour.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Runs every main-looper task due within the next millis of fake time and moves the clock
     * forward; nothing posted runs until this or idle is called.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void blinkScreenTogglesOnItsTickAndStopsOnClose() {
        PhoneCastActivityBlinkScreen activity = Robolectric.buildActivity(PhoneCastActivityBlinkScreen.class).setup().get();
        View light = activity.findViewById(R.id.activity_strobscreenlight);
        // Lets the first posted work run; the screen starts white.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WHITE, color(light));
        // Each 400 ms advance flips the colour once: white, then black, then white again.
        advance(400);
        assertEquals(BLACK, color(light));
        advance(400);
        assertEquals(WHITE, color(light));

        activity.findViewById(R.id.tvClose).performClick();
        assertTrue(activity.isFinishing());
        // Five more 400 ms ticks would leave the screen black, so still seeing white shows that
        // the close stopped the ticking.
        advance(2000);
        assertEquals(WHITE, color(light));
    }

    @Test
    public void blinkScreenStopsWhileLeftAndBlinksAgainOnReturn() {
        ActivityController<PhoneCastActivityBlinkScreen> controller = Robolectric.buildActivity(PhoneCastActivityBlinkScreen.class).setup();
        View light = controller.get().findViewById(R.id.activity_strobscreenlight);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen must cancel the ticks: a full tick later the colour is unchanged.
        controller.pause().stop();
        advance(400);
        assertEquals(WHITE, color(light));

        // Coming back restarts the ticking with an immediate toggle, so one idle already turns
        // white into black.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BLACK, color(light));
    }

    @Test
    public void policeSirenPlaysAndSwapsThePanelColours() {
        String siren = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.phone_cast_policesiren;
        // The shadowed player handles only data sources registered here, so the URI must match the
        // one the activity sets. The 500 ms duration with no preparation delay lets it play at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(siren), new ShadowMediaPlayer.MediaInfo(500, 0));
        PhoneCastActivityPoliceSiren activity = Robolectric.buildActivity(PhoneCastActivityPoliceSiren.class).setup().get();
        assertTrue(activity.mediaPlayer.isPlaying());
        View first = activity.findViewById(R.id.firstscreen1);
        View second = activity.findViewById(R.id.secondscreen);

        // Ticks are 125 ms apart. The first tick blanks the first panel, and the second paints it
        // blue beside a red second panel.
        advance(125);
        assertEquals(BLACK, color(first));
        advance(125);
        assertEquals(BLUE, color(first));
        assertEquals(RED, color(second));
        // Steps 16 to 31 swap the colours: step 16 is painted on the 17th on-tick, tick 34.
        advance(125 * 32);
        assertEquals(RED, color(first));
        assertEquals(BLUE, color(second));

        // Stop must halt the siren as well as finish the screen.
        activity.findViewById(R.id.tvStop).performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sosScreenWalksItsPatternOnceThenStops() throws InterruptedException {
        ActivityController<PhoneCastActivitySOSScreen> controller = Robolectric.buildActivity(PhoneCastActivitySOSScreen.class);
        PhoneCastActivitySOSScreen activity = controller.get();
        // Set before setup so that creation already uses this short pattern.
        activity.pattern = new int[]{1000, 30, 30};
        long start = System.nanoTime();
        controller.setup();
        View light = activity.findViewById(R.id.activity_sosscreenlight);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BLACK, color(light));

        // The pattern advances without the test idling the main looper, so it runs in real time.
        // The test polls the running flag for up to five seconds.
        while (activity.running && System.nanoTime() - start < 5_000_000_000L) {
            Thread.sleep(5);
        }
        assertFalse(activity.running);
        // One full pass takes at least 1000 + 30 + 30 = 1060 ms, and the index is back at 0 once
        // it ends.
        assertTrue(System.nanoTime() - start >= 1_060_000_000L);
        assertEquals(0, activity.patternIndex);
    }

    @Test
    public void colorScreenShowsItsColourAndLeavesOnClose() {
        PhoneCastActivityColorScreen activity = Robolectric.buildActivity(PhoneCastActivityColorScreen.class).setup().get();
        // The colour screen shows red without any ticks having to run.
        assertEquals(RED, color(activity.findViewById(R.id.activity_colorscreenlight)));
        activity.findViewById(R.id.tvClose).performClick();
        assertTrue(activity.isFinishing());
    }
}
