/*
 * Ad callback that opens the folder videos screen for the folder at a stored position once an
 * interstitial completes. The folder list is read from the owning adapter at callback time, not
 * when the action is created.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;
import app.adapter.FolderAdapter.FolderRowClickListener;

import java.io.File;

public final class FolderVideosAction implements AdManager.AdCallback {
    public final FolderRowClickListener holder;
    public final int position;

    @Override
    public final void onComplete() {
        FolderRowClickListener folderListHolder = this.holder;
        int i = this.position;
        // Passing the path through java.io.File and back to a String gives File's normalized form,
        // with redundant separators removed.
        String file = new File(folderListHolder.owner.folders.get(i).path).toString();
        Intent intent = new Intent(folderListHolder.owner.activity, PhoneCastActivityFolderVideos.class);
        Bundle bundle = new Bundle();
        // The folder screen gets the path under the "uri" key of a bundle, unlike the "URL" extra
        // used by the file and audio actions.
        bundle.putString("uri", file);
        intent.putExtras(bundle);
        folderListHolder.owner.activity.startActivity(intent);
    }

    public FolderVideosAction(FolderRowClickListener folderListHolder, int i) {
        this.holder = folderListHolder;
        this.position = i;
    }
}
