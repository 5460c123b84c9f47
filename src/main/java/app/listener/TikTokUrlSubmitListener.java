/*
 * Submit handler for the TikTok URL input. Empty text, or text that is not a web URL, selects a
 * string resource that is shown as a message at the end. A valid URL containing tiktok shows
 * loading and is passed to loadVideo.
 */
package app.listener;

import android.content.res.Resources;
import android.util.Patterns;
import android.view.View;

import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTikTok;
import fast.secure.light.screenmirroring.R;

public final class TikTokUrlSubmitListener implements View.OnClickListener {
    public final PhoneCastActivityTikTok activity;

    public  TikTokUrlSubmitListener(PhoneCastActivityTikTok phoneCastActivityTikTok) {
        this.activity = phoneCastActivityTikTok;
    }

    @Override
    public final void onClick(View view) {
        PhoneCastActivityTikTok context;
        Resources resources;
        int stringId;
        // The two failing checks only choose the context, resources and string id, and both use
        // the single showMessage call at the end.
        if (this.activity.binding.urlInput.getText().toString().equals("")) {
            context = this.activity.context;
            resources = this.activity.getResources();
            stringId = R.string.enter_url;
        } else if (!Patterns.WEB_URL.matcher(this.activity.binding.urlInput.getText().toString()).matches()) {
            context = this.activity.context;
            resources = this.activity.getResources();
            stringId = R.string.enter_valid_url;
        } else {
            try {
                AppInitializer.init();
                // A valid URL without tiktok gets a fixed message instead of a string resource.
                // Any exception on this path is printed and the click ends.
                if (this.activity.binding.urlInput.getText().toString().contains("tiktok")) {
                    AppInitializer.showLoading(this.activity.context);
                    this.activity.loadVideo(this.activity.binding.urlInput.getText().toString());
                    return;
                }
                AppInitializer.showMessage(this.activity.context, "Enter Valid Url");
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        AppInitializer.showMessage(context, resources.getString(stringId));
    }
}
