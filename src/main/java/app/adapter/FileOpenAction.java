/*
 * Ad callback that opens the video play screen for one file after an interstitial completes. It
 * sends the file's absolute path under the "URL" extra and starts the screen from the owning file
 * adapter's activity.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoPlay;

import java.io.File;

public final class FileOpenAction implements AdManager.AdCallback {
    public final FileAdapter owner;
    public final File file;

    @Override
    public final void onComplete() {
        FileAdapter fileAdapter = this.owner;
        Intent intent = new Intent(fileAdapter.activity, PhoneCastActivityVideoPlay.class);
        Bundle bundle = new Bundle();
        intent.putExtra("URL", file.getAbsolutePath());
        intent.putExtras(bundle);
        fileAdapter.activity.startActivity(intent);
    }

    public FileOpenAction(FileAdapter fileAdapter, File file) {
        this.owner = fileAdapter;
        this.file = file;
    }
}
