/*
 * Checks the URL typed into the input field. For a twitter.com status link, it pulls out the
 * numeric id, shows progress and asks the activity to load that tweet. Every rejected input ends
 * in a toast instead.
 */
package app.listener;

import android.util.Patterns;
import android.view.View;

import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTwitter;
import fast.secure.light.screenmirroring.R;

import java.net.URL;

public final class UrlSubmitClickListener implements View.OnClickListener {
    public final PhoneCastActivityTwitter activity;


    @Override
    public final void onClick(View view) {
        if (this.activity.binding.urlInput.getText().toString().equals("")) {
            AppInitializer.showToast(this.activity.activity, this.activity.getResources().getString(R.string.enter_url));
        }
        else if(Patterns.WEB_URL.matcher(this.activity.binding.urlInput.getText().toString()).matches()) {
            try {
                AppInitializer.initialize();
                // The URL constructor needs a scheme, so "twitter.com/a/status/1" passes the
                // pattern but throws here and lands in the catch.
                URL url = new URL(this.activity.binding.urlInput.getText().toString());
                // contains also accepts hosts such as mobile.twitter.com, while any other host
                // gets the enter_url toast.
                if(url.getHost().contains("twitter.com")) {
                    Long userId = null;
                    String strTwitterUrl = this.activity.binding.urlInput.getText().toString();
                    try {
                        userId = Long.parseLong((strTwitterUrl.split("\\/")[5]).split("\\?")[0]);
                    }
                    catch(Exception e) {
                        e.getLocalizedMessage();
                    }

                    if(userId != null) {
                        AppInitializer.showProgress(this.activity.activity);
                        // The id is passed as decimal text, so leading zeros are lost; for
                        // example, "0123" becomes "123".
                        this.activity.loadTweet(userId + "");
                    }
                    else {
                        AppInitializer.showToast(this.activity.activity, this.activity.getResources().getString(R.string.enter_valid_url));
                    }
                }
                else {
                    AppInitializer.showToast(this.activity.activity, this.activity.getResources().getString(R.string.enter_url));
                }
            }
            catch(Exception e) {
                e.printStackTrace();
                AppInitializer.showToast(this.activity.activity, this.activity.getResources().getString(R.string.enter_valid_url));
            }
        }
        else {
            AppInitializer.showToast(this.activity.activity, this.activity.getResources().getString(R.string.enter_valid_url));
        }
    }

    public UrlSubmitClickListener(PhoneCastActivityTwitter activity) {
        super();
        this.activity = activity;
    }
}
