/*
 * Click handler for a file row. It asks the ad manager to show an action interstitial and hands it
 * a FileOpenAction for the same adapter and file, so the file is opened only when that callback's
 * onComplete runs.
 */
package app.adapter;

import android.view.View;

import com.pesonal.adsdk.AdManager;

import java.io.File;

public final class FileClickListener implements View.OnClickListener {
    public final FileAdapter owner;
    public final File file;

    @Override
    public final void onClick(View view) {
        FileAdapter fileAdapter = this.owner;
        AdManager.getInstance(fileAdapter.activity).showInterstitial(fileAdapter.activity, new FileOpenAction(fileAdapter, file), "", AdManager.AD_TYPE_ACTION);
    }

    public FileClickListener(FileAdapter fileAdapter, File file) {
        this.owner = fileAdapter;
        this.file = file;
    }
}
