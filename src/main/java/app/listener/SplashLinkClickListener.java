/*
 * Opens the stored link in whichever app handles a VIEW intent for it, starting that app from the
 * splash activity.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySplash;

public class SplashLinkClickListener implements View.OnClickListener {
    public final String url;
    public final PhoneCastActivitySplash splashActivity;

    public SplashLinkClickListener(PhoneCastActivitySplash splashActivity, String url)
    {
        super();
        this.splashActivity = splashActivity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            // startActivity throws ActivityNotFoundException when nothing resolves the intent.
            // Catching it keeps the splash screen running, and the tap simply has no effect.
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
            this.splashActivity.startActivity(i);
        }
        catch(ActivityNotFoundException e) {
            // no app can open the link
        }
    }
}
