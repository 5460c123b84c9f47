package app.listener;

import android.util.Patterns;
import android.view.View;

import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.R;

import java.net.URL;

public final class InstagramUrlSubmitListener implements View.OnClickListener {
    public final PhoneCastActivityInstagram activity;

    public InstagramUrlSubmitListener(PhoneCastActivityInstagram phoneCastActivityInstagram) {
        this.activity = phoneCastActivityInstagram;
    }

    @Override
    public final void onClick(View view) {
        PhoneCastActivityInstagram phoneCastActivityInstagram = this.activity;
        String url = phoneCastActivityInstagram.binding.urlInput.getText().toString();
        // Blank input is caught first so it gets the enter-URL message rather than the invalid
        // one.
        if (url.equals("")) {
            AppInitializer.showMessage(phoneCastActivityInstagram.context, phoneCastActivityInstagram.getResources().getString(R.string.enter_url));
        } else if (Patterns.WEB_URL.matcher(url).matches()) {
            try {
                AppInitializer.init();
                // The host must equal the string exactly, so "instagram.com" or "m.instagram.com"
                // is rejected, and so is an upper-case host.
                if (new URL(phoneCastActivityInstagram.binding.urlInput.getText().toString()).getHost().equals("www.instagram.com")) {
                    // fetchMedia gets the field text read again, not the local url variable.
                    phoneCastActivityInstagram.fetchMedia(phoneCastActivityInstagram.binding.urlInput.getText().toString());
                } else {
                    AppInitializer.showMessage(phoneCastActivityInstagram.context, phoneCastActivityInstagram.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception e) {
                // Any exception here, including a URL the pattern accepts but URL parsing rejects,
                // is logged and shows the invalid-URL message.
                e.printStackTrace();
                AppInitializer.showMessage(phoneCastActivityInstagram.context, phoneCastActivityInstagram.getResources().getString(R.string.enter_valid_url));
            }
        } else {
            // Any non-empty text that does not match the web-URL pattern ends here.
            AppInitializer.showMessage(phoneCastActivityInstagram.context, phoneCastActivityInstagram.getResources().getString(R.string.enter_valid_url));
        }
    }
}
