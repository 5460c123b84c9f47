/*
 * Ad callback that opens the audio player screen for one row of the audio list once an
 * interstitial finishes. It holds the row's click listener and position. The owning adapter's
 * activity and items are read only when onComplete runs, so the list must still hold that index at
 * that time.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityAudioPlayer;
import app.adapter.AudioListAdapter.AudioRowClickListener;

public final class AudioPlayAction implements AdManager.AdCallback {
    public final AudioRowClickListener holder;
    public final int position;

    @Override
    public final void onComplete() {
        AudioRowClickListener mediaListHolder = this.holder;
        int i = this.position;
        Intent intent = new Intent(mediaListHolder.owner.activity, PhoneCastActivityAudioPlayer.class);
        Bundle bundle = new Bundle();
        // The player receives the item's name field under the "URL" key; the empty bundle added
        // next contributes no extras.
        intent.putExtra("URL", mediaListHolder.owner.items.get(i).name);
        intent.putExtras(bundle);
        mediaListHolder.owner.activity.startActivity(intent);
    }

    public AudioPlayAction(AudioRowClickListener mediaListHolder, int i) {
        this.holder = mediaListHolder;
        this.position = i;
    }
}
