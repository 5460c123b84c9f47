/*
 * Cancellation listener for a Play services task; it ignores the activity it is given and does
 * nothing when the task is cancelled.
 */
package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;

public class AudioPlayerEmptyCallback implements OnCanceledListener {
    public AudioPlayerEmptyCallback(PhoneCastActivityAudioPlayer phoneCastActivityAudioPlayer) {
    }

    @Override
    public void onCanceled() {
    }
}
