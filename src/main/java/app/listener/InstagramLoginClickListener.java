/*
 * Click listener that opens the login screen for a result, using the Instagram activity's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInstagram;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityLogin;

public class InstagramLoginClickListener implements View.OnClickListener {
    public final PhoneCastActivityInstagram activity;

    public InstagramLoginClickListener(PhoneCastActivityInstagram phoneCastActivityInstagram) {
        this.activity = phoneCastActivityInstagram;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, PhoneCastActivityLogin.class);
        // Request code 100 lets the Instagram activity pick out the login result when it comes
        // back.
        this.activity.startActivityForResult(intent, 100);
    }
}
