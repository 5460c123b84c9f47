package app.listener;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

import java.util.Objects;

public class ResolvableErrorListener implements OnFailureListener {
    public final PhoneCastActivityFullView activity;

    public ResolvableErrorListener(PhoneCastActivityFullView phoneCastActivityFullView) {
        this.activity = phoneCastActivityFullView;
    }

    @Override
    public final void onFailure(Exception exc) {
        PhoneCastActivityFullView phoneCastActivityFullView = this.activity;
        Objects.requireNonNull(phoneCastActivityFullView);
        // Only status 6 is acted on. exc must be an ApiException, or the cast throws
        // ClassCastException.
        if (((ApiException) exc).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // A SendIntentException from the startResolutionForResult call is swallowed, with no
            // retry or message.
            try {
                ((ResolvableApiException) exc).startResolutionForResult(phoneCastActivityFullView, 214);
            } catch (IntentSender.SendIntentException sendIntentException) {
            }
        }
    }
}
