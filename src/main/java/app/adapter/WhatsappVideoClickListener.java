/*
 * Click handler that builds an intent for the simple video player, with the status uri under
 * "PathVideo". It wraps that intent in a StatusVideoAction, which the ad manager runs after
 * showing an action interstitial.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySimpleVideoPlayer;
import fast.secure.light.screenmirroring.PhoneCastModels.WhatsappStatusModel;

public class WhatsappVideoClickListener implements View.OnClickListener {
    public final WhatsappStatusAdapter owner;
    public final WhatsappStatusModel model;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.activity, PhoneCastActivitySimpleVideoPlayer.class);
        intent.putExtra("PathVideo", this.model.getUri().toString());
        // The intent is complete before the ad is requested, so the player gets the uri as it was
        // at click time.
        AdManager.getInstance(this.owner.activity).showInterstitial(this.owner.activity, new StatusVideoAction(this, intent), "", AdManager.AD_TYPE_ACTION);
    }

    public WhatsappVideoClickListener(WhatsappStatusAdapter whatsappStatusAdapter, WhatsappStatusModel whatsappStatusModel) {
        this.owner = whatsappStatusAdapter;
        this.model = whatsappStatusModel;
    }
}
