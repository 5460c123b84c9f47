/*
 * Ad-closed step of a folder video row click. When the ad callback completes, it opens the video
 * player for the chosen row, with the row position as an extra and the row's file path as the URL.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

import java.util.Objects;

public final class FolderVideoClickListener implements AdManager.AdCallback {
    public final PhoneCastActivityFolderVideos.FolderVideosAdapter.RowClickListener listener;
    public final int position;
    /**
     * position goes to the player as the pos extra. index picks the entry in the adapter's items
     * list whose path is sent, so the two can differ.
     */
    public final int index;

    public FolderVideoClickListener(PhoneCastActivityFolderVideos.FolderVideosAdapter.RowClickListener listener, int position, int index) {
        this.listener = listener;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onComplete() {
        PhoneCastActivityFolderVideos.FolderVideosAdapter.RowClickListener listener = this.listener;
        int position = this.position;
        int index = this.index;
        Objects.requireNonNull(listener);
        Intent intent = new Intent(listener.adapter.activity, PhoneCastActivityVideoPlay.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        intent.putExtra("URL", listener.adapter.items.get(index).path);
        intent.putExtras(bundle);
        listener.adapter.activity.startActivity(intent);
    }
}
