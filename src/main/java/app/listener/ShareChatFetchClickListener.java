/*
 * Fetch button handler: it validates the typed address and, only when its host contains sharechat,
 * starts the activity's FetchVideoTask with it; every other case shows a message instead.
 */
package app.listener;

import android.content.Context;
import android.content.res.Resources;
import android.util.Patterns;
import android.view.View;

import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityShareChat;
import fast.secure.light.screenmirroring.R;

import java.net.URL;

public final class ShareChatFetchClickListener implements View.OnClickListener {
    public final PhoneCastActivityShareChat shareChat;

    public ShareChatFetchClickListener(PhoneCastActivityShareChat phoneCastActivityShareChat) {
        this.shareChat = phoneCastActivityShareChat;
    }

    @Override
    public final void onClick(View view) {
        PhoneCastActivityShareChat host = this.shareChat;
        String text = host.binding.urlEditText.getText().toString();
        boolean equals = text.equals("");
        // Reused for both the empty case and the wrong-host case, which show the same enter_url
        // message.
        int i = R.string.enter_url;
        if (equals) {
            Context context = host.activity;
            Resources resources = host.getResources();
            AppInitializer.showMessage(context, resources.getString(i));
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            AppInitializer.initialize(host.activity);
            try {
                AppInitializer.release();
                // The text is read again from the box and parsed with URL; a scheme-less entry
                // such as a.b/c passes WEB_URL but makes new URL throw, so the catch shows
                // enter_valid_url.
                if (new URL(host.binding.urlEditText.getText().toString()).getHost().contains("sharechat")) {
                    AppInitializer.initialize(host.activity);
                    // FetchVideoTask is an inner class of the activity, so it is created on the
                    // host instance with host.new.
                    host.new FetchVideoTask().execute(new String[]{host.binding.urlEditText.getText().toString()});
                    return;
                }
                Context context = host.activity;
                Resources resources = host.getResources();
                AppInitializer.showMessage(context, resources.getString(i));
            } catch (Exception e) {
                e.printStackTrace();
                AppInitializer.showMessage(host.activity, host.getResources().getString(R.string.enter_valid_url));
            }
        } else {
            Context context = host.activity;
            Resources resources = host.getResources();
            AppInitializer.showMessage(context, resources.getString(R.string.enter_valid_url));
        }
    }
}
