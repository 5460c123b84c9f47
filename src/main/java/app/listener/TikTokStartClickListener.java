/*
 * View click handler that only forwards the click to the TikTok activity's startTikTok and does
 * not use the clicked view.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityTikTok;

public final class TikTokStartClickListener implements View.OnClickListener {
    public final PhoneCastActivityTikTok activity;

    public  TikTokStartClickListener(PhoneCastActivityTikTok phoneCastActivityTikTok) {
        this.activity = phoneCastActivityTikTok;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startTikTok();
    }
}
