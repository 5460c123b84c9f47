/*
 * Ad callback that starts an intent prepared in advance from the home activity's launch runnable
 * once the ad flow reports completion.
 */
package app.listener;

import android.content.Intent;

import com.pesonal.adsdk.AdManager.AdCallback;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

public final class IntentLaunchAction implements AdCallback {
    public final PhoneCastHomeActivity.LaunchRunnable host;
    public final Intent intent;

    public IntentLaunchAction(PhoneCastHomeActivity.LaunchRunnable runnable, Intent intent) {
        this.host = runnable;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        PhoneCastHomeActivity.LaunchRunnable runnable = this.host;
        Intent launchIntent = this.intent;
        // The intent is launched exactly as it was passed to the constructor; nothing is added to
        // it here.
        runnable.activity.startActivity(launchIntent);
    }
}
