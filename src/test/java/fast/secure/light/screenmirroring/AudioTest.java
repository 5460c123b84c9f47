/*
 * Drives the audio list against MediaStoreFake, which each test installs fresh, and uses
 * VideoTest's helpers to add media rows, wait on the screen and read rows. The tests check folder
 * filtering, the duration text, the empty state and the hand-off to the player.
 */
package fast.secure.light.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Before
    public void mediaStore() {
        MediaStoreFake.install();
    }

    @Test
    public void listFiltersByFolderAndOpensThePlayer() throws Exception {
        String song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3").getPath();
        String tone = new File(Environment.getExternalStorageDirectory(), "Ringtones/tone.mp3").getPath();
        // The last argument is the duration in milliseconds: 185000 ms for the song is 185 s,
        // shown below as 00:03:05.
        VideoTest.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, tone, 1000, 5000);
        VideoTest.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, 2000, 185000);
        PhoneCastAudioActivity screen = Robolectric.buildActivity(PhoneCastAudioActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.videoListRv);
        Spinner folders = screen.findViewById(R.id.spFolder);
        // The folder list fills after setup, so the test waits for its three entries: All, Music,
        // and at index 2 the folder holding the tone.
        VideoTest.waitFor(() -> folders.getCount() == 3);
        assertEquals("All", folders.getItemAtPosition(0));
        assertEquals("Music", folders.getItemAtPosition(1));
        // Two files and the trailing ad row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("song", VideoTest.text(VideoTest.row(list, 0), R.id.tvName));
        assertEquals("00:03:05", VideoTest.text(VideoTest.row(list, 0), R.id.tvDuration));

        // Picking index 2 leaves only the tone, so the count drops to 2: one file plus the ad row.
        folders.setSelection(2);
        VideoTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("tone", VideoTest.text(VideoTest.row(list, 0), R.id.tvName));

        // Clicking the row starts the player with the file's path in the "URL" extra.
        VideoTest.row(list, 0).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneCastActivityAudioPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(tone, play.getStringExtra("URL"));
    }

    @Test
    public void noAudioShowsTheEmptyText() throws Exception {
        // No media is added, so the list stays empty and the screen swaps it for the no-data text.
        PhoneCastAudioActivity screen = Robolectric.buildActivity(PhoneCastAudioActivity.class).setup().get();
        VideoTest.waitFor(() -> screen.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.videoListRv).getVisibility());
    }

    @Test
    public void playerPlaysTheFileAndSharesItAsContent() {
        VideoTest.playsAndShares(PhoneCastActivityAudioPlayer.class,
                new File(Environment.getExternalStorageDirectory(), "Music/song.mp3").getPath());
    }
}
