package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

/**
 * onCanceled() does nothing, and the constructor ignores its argument.
 */
public class VideoPlayCallback implements OnCanceledListener {
    @Override
    public void onCanceled() {
    }

    public VideoPlayCallback(PhoneCastActivityVideoPlay videoPlay) {
        super();
    }
}
