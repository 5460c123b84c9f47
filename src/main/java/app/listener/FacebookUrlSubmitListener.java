/*
 * Checks the URL typed on the Facebook screen and, if it passes, starts a background fetch for it.
 * Empty input shows the enter-URL message. Input that fails the web-URL pattern or has the wrong
 * host shows the invalid-URL message. A host is accepted when it contains either of the activity's
 * two host strings.
 */
package app.listener;

import android.util.Patterns;
import android.view.View;

import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFacebook;
import fast.secure.light.screenmirroring.R;

import java.net.URL;

public final class FacebookUrlSubmitListener implements View.OnClickListener {
    public final PhoneCastActivityFacebook activity;

    public FacebookUrlSubmitListener(PhoneCastActivityFacebook phoneCastActivityFacebook) {
        this.activity = phoneCastActivityFacebook;
    }

    @Override
    public final void onClick(View view) {
        PhoneCastActivityFacebook phoneCastActivityFacebook = this.activity;
        String url = phoneCastActivityFacebook.binding.urlInput.getText().toString();
        // The blank case is tested first so that it gets its own message rather than the
        // invalid-URL one.
        if (url.equals("")) {
            AppInitializer.showMessage(phoneCastActivityFacebook.context, phoneCastActivityFacebook.getResources().getString(R.string.enter_url));
        } else if (Patterns.WEB_URL.matcher(url).matches()) {
            try {
                AppInitializer.init();
                String host = new URL(phoneCastActivityFacebook.binding.urlInput.getText().toString()).getHost();
                // The test is a substring match, not equality: if allowedHost were "b.c", a host
                // of "a.b.c" would also pass.
                if (host.contains(phoneCastActivityFacebook.allowedHost) || host.contains(phoneCastActivityFacebook.alternateHost)) {
                    // Progress is shown before the task is started, while still on the click
                    // thread.
                    AppInitializer.showProgress(phoneCastActivityFacebook.context);
                    // The task gets the text read again from the input field, not the local url
                    // variable.
                    phoneCastActivityFacebook.new UrlFetchTask().execute(new String[]{phoneCastActivityFacebook.binding.urlInput.getText().toString()});
                } else {
                    AppInitializer.showMessage(phoneCastActivityFacebook.context, phoneCastActivityFacebook.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                // A parse failure or any other exception is logged and shows the invalid-URL
                // message; progress already shown stays up.
                e.printStackTrace();
                e.getMessage();
                AppInitializer.showMessage(phoneCastActivityFacebook.context, phoneCastActivityFacebook.getResources().getString(R.string.enter_valid_url));
            }
        } else {
            // This branch covers any non-empty text that does not match the web-URL pattern.
            AppInitializer.showMessage(phoneCastActivityFacebook.context, phoneCastActivityFacebook.getResources().getString(R.string.enter_valid_url));
        }
    }
}
