/*
 * Keyboard action handler for the home search box: after a storage permission check it turns the
 * typed text into an address or search query, records it in history, opens the search activity and
 * clears the box.
 */
package app.listener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db.DBController;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;

public class HomeSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final PhoneCastHomeActivity home;

    public HomeSearchEditorActionListener(PhoneCastHomeActivity phoneCastHomeActivity) {
        this.home = phoneCastHomeActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the EditorInfo actions search (3), unspecified (0) and go (2) are handled;
        // returning false lets the system treat any other action normally.
        if (!(i == 3 || i == 0 || i == 2)) {
            return false;
        }
        // Without storage permission it requests it and returns false, so the typed text stays in
        // the box for another try.
        if (ContextCompat.checkSelfPermission(this.home, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.home, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            return false;
        } else if (!this.home.searchEditText.getText().toString().equals("")) {
            String text = this.home.searchEditText.getText().toString();
            Intent intent = new Intent(this.home, PhoneCastSearchActivity.class);
            // The extra carries the raw text; the normalized address computed below goes only into
            // pendingUrl and the history entry.
            intent.putExtra("URL", text);
            String str;
            if (!TextUtils.isEmpty(this.home.searchEditText.getText().toString())) {
                PhoneCastHomeActivity activity = this.home;
                String url = activity.searchEditText.getText().toString();
                // Text without a dot is treated as a search query, otherwise as an address
                if (!url.contains(".")) {
                    // For example cats becomes this search prefix followed by cats.
                    str = "https://www.google.com/search?num=20&q=";
                    url = str + url;
                } else {
                    // Spaces are stripped only from dotted text, so x y.z becomes xy.z before the
                    // scheme check.
                    if (url.contains(" ")) {
                        url = url.replaceAll("\\s+", "");
                    }
                    if (!(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about") || url.startsWith("javascript") || url.startsWith("content") || url.startsWith("file"))) {
                        str = "http://";
                        url = str + url;
                    }
                }
                activity.pendingUrl = url;
            } else {
                this.home.pendingUrl = "https://www.google.com/";
            }
            DBController instance = DBController.getInstance(this.home);
            PhoneCastHomeActivity current = this.home;
            instance.newOrUpdate(new SearchHistoryEntry(current.pendingUrl, current.pendingUrl));
            this.home.startActivity(intent);
            // Clearing happens after the text was copied into the intent, so the search activity
            // still gets it.
            this.home.searchEditText.setText("");
            return true;
        } else {
            Toast.makeText(this.home.getApplicationContext(), "Please enter url", 0).show();
            return true;
        }
    }
}
