package app.cast.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import f.i.a.h.c;
import f.i.a.i.d_2;

import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db.entry.StatusDownloadEntry;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.DownloadEntry;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.VideoSiteEntry;

import java.sql.SQLException;

public class DatabaseHelper extends f.i.a.a.e.a {
    public DatabaseHelper(Context context) {
        super(context, "DB_NAME", null, 2);
    }

    /**
     * d and e call d_2.b for the same four entity classes in the same order; add a new entity to
     * both lists.
     */
    @Override // f.i.a.a.e.a
    public void d(SQLiteDatabase database, c connectionSource) {
        // A SQLException from any call is swallowed, and the classes after it in the list are then
        // skipped.
        try {
            d_2.b(connectionSource, DownloadEntry.class);
            d_2.b(connectionSource, SearchHistoryEntry.class);
            d_2.b(connectionSource, VideoSiteEntry.class);
            d_2.b(connectionSource, StatusDownloadEntry.class);
        } catch (SQLException e) {
        }
    }

    /**
     * oldVersion and newVersion are not consulted; every call runs the same four steps as d.
     */
    @Override // f.i.a.a.e.a
    public void e(SQLiteDatabase database, c connectionSource, int oldVersion, int newVersion) {
        try {
            d_2.b(connectionSource, DownloadEntry.class);
            d_2.b(connectionSource, SearchHistoryEntry.class);
            d_2.b(connectionSource, VideoSiteEntry.class);
            d_2.b(connectionSource, StatusDownloadEntry.class);
        } catch (SQLException e) {
        }
    }
}
