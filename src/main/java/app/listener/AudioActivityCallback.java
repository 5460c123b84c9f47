package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastAudioActivity;

/**
 * No-op callback: the audio activity passed in is discarded and onCanceled() does nothing.
 */
public class AudioActivityCallback implements OnCanceledListener {
    @Override
    public void onCanceled() {
    }

    public AudioActivityCallback(PhoneCastAudioActivity phoneCastAudioActivity) {
    }
}
