/*
 * Delete handler for one row of the search screen's history list. It removes the given entry from
 * the database, then reloads the history and gives the new list to both the activity's field and
 * its history adapter.
 */
package app.listener;

import android.view.View;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db.DBController;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;

import java.util.ArrayList;

public class DeleteSearchHistoryClickListener implements View.OnClickListener {
    public final PhoneCastSearchActivity.Adapter adapter;
    public final SearchHistoryEntry entry;

    public DeleteSearchHistoryClickListener(PhoneCastSearchActivity.Adapter adapter, SearchHistoryEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        DBController.getInstance(this.adapter.searchActivity.context).deleteByEntry(this.entry);
        // The history is queried again instead of being edited in memory, so the adapter shows
        // what the database holds after the delete.
        ArrayList<SearchHistoryEntry> querySearchHistoryAllByFive = DBController.getInstance(this.adapter.searchActivity.context).querySearchHistoryAllByFive();
        this.adapter.searchActivity.historyList = querySearchHistoryAllByFive;
        this.adapter.searchActivity.historyAdapter.setNewData(querySearchHistoryAllByFive);
    }
}
