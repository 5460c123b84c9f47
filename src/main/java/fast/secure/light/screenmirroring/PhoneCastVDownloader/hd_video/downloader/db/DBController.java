/*
 * Keeps one process-wide controller whose ORMLite DAO works on the SearchHistoryEntry table;
 * newOrUpdate keys entries by their text and stamps the time that querySearchHistoryAllByFive
 * sorts on.
 */
package fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db;

import android.content.Context;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.SelectArg;

import app.cast.database.DatabaseHelper;

import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the search history in DatabaseHelper's tables.
 */
public class DBController {
    /**
     * Public so tests can set it to null and force a fresh controller on the next getInstance.
     */
    public static DBController instance;
    public final RuntimeExceptionDao<SearchHistoryEntry, Integer> historyDao;

    public DBController(Context context) {
        historyDao = new DatabaseHelper(context.getApplicationContext()).getRuntimeExceptionDao(SearchHistoryEntry.class);
    }

    /**
     * Synchronized so two threads asking at once cannot each build a controller; the application
     * context of the first caller decides the database.
     */
    public static synchronized DBController getInstance(Context context) {
        if (instance == null) {
            instance = new DBController(context);
        }
        return instance;
    }

    /** Stores the entry as the newest one; an entry with the same text is replaced. */
    public void newOrUpdate(SearchHistoryEntry entry) {
        try {
            List<SearchHistoryEntry> same = historyDao.queryBuilder().where().eq("str", new SelectArg(entry.str)).query();
            if (!same.isEmpty()) {
                // Taking the stored row's id makes createOrUpdate overwrite that row instead of
                // inserting a second one with the same text; if several rows match, only the first
                // one's id is used.
                entry.id = same.get(0).id;
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        entry.time = System.currentTimeMillis();
        historyDao.createOrUpdate(entry);
    }

    public void deleteByEntry(SearchHistoryEntry entry) {
        historyDao.delete(entry);
    }

    /** The five newest entries, newest first. */
    public ArrayList<SearchHistoryEntry> querySearchHistoryAllByFive() {
        try {
            // Entries saved in the same millisecond tie on time, and the higher id then comes
            // first; limit(5) caps the list while older rows stay stored.
            return new ArrayList<>(historyDao.queryBuilder().orderBy("time", false).orderBy("id", false).limit(5L).query());
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
