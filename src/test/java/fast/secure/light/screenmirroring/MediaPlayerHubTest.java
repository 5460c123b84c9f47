/*
 * Checks navigation from two menu screens. Each tile on the media hub must start its matching
 * screen. On the home screen, tab tiles must still start the search screen after the activity is
 * re-created, which rebuilds its fragments from saved state.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMediaPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityOtherMedia;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerHubTest {

    @Test
    public void eachTileOpensItsScreen() {
        PhoneCastActivityMediaPlayer hub = Robolectric.buildActivity(PhoneCastActivityMediaPlayer.class).setup().get();
        // tiles and screens are paired by index, so the two arrays must stay the same length and
        // order.
        int[] tiles = {R.id.llVideo, R.id.llAudio, R.id.llGallery, R.id.llOtherMedia};
        Class<?>[] screens = {PhoneCastActivityVideoPlayer.class, PhoneCastAudioActivity.class,
                PhoneCastActivityGallery.class, PhoneCastActivityOtherMedia.class};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start only.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeTabsStillOpenTheirSitesAfterARotation() {
        ActivityController<PhoneCastHomeActivity> home = Robolectric.buildActivity(PhoneCastHomeActivity.class).setup();
        // The system re-creates both tab fragments from saved state.
        home.recreate();
        // Lets the fragment transactions posted during re-creation finish before the pager's
        // children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int tile : new int[] {R.id.book_1, R.id.book_3}) {
            // Looking the tiles up through the pager of the new activity proves the re-created
            // fragments attached their click handlers again.
            home.get().viewPager.findViewById(tile).performClick();
            assertEquals(PhoneCastSearchActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
