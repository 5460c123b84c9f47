/*
 * Click handler for a search history row. It sets the entry's text as the search screen's current
 * URL, shows that text in the input, hides the suggestions and loads the page.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;

public class SearchHistoryItemClickListener implements View.OnClickListener {
    public final PhoneCastSearchActivity.Adapter adapter;
    public final SearchHistoryEntry entry;

    public SearchHistoryItemClickListener(PhoneCastSearchActivity.Adapter adapter2, SearchHistoryEntry searchHistoryEntry) {
        this.adapter = adapter2;
        this.entry = searchHistoryEntry;
    }

    @Override
    public void onClick(View view) {
        String str;
        this.adapter.searchActivity.currentUrl = this.entry.str;
        // Text that contains http is loaded as it is. Any other text is appended to the activity's
        // base URL, so an entry of abc loads baseUrl followed by abc.
        if (this.adapter.searchActivity.currentUrl.contains("http")) {
            str = this.adapter.searchActivity.currentUrl;
        } else {
            str = this.adapter.searchActivity.baseUrl + this.adapter.searchActivity.currentUrl;
        }
        this.adapter.searchActivity.urlInput.setText(this.adapter.searchActivity.currentUrl);
        this.adapter.searchActivity.suggestionsView.setVisibility(View.GONE);
        this.adapter.searchActivity.loadUrl(str);
    }
}
