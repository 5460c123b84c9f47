/*
 * SQLite helper, built on ORMLite, for four download-related entity tables. Creating the database
 * and upgrading it to any version both run the same create-if-missing steps. An upgrade therefore
 * only adds tables that are absent and never alters existing ones.
 */
package app.cast.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db.entry.StatusDownloadEntry;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.DownloadEntry;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.VideoSiteEntry;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public DatabaseHelper(Context context) {
        // The file name is the literal string "DB_NAME" and the schema version is 2. Raising the
        // version makes onUpgrade run, which still adds only missing tables.
        super(context, "DB_NAME", null, 2);
    }

    /**
     * onCreate and onUpgrade call TableUtils.createTableIfNotExists for the same four entity
     * classes in the same order; add a new entity to both lists.
     */
    @Override // OrmLiteSqliteOpenHelper
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // An SQLException here skips the remaining createTableIfNotExists calls and is swallowed.
        // Opening then continues with only the tables created so far.
        try {
            TableUtils.createTableIfNotExists(connectionSource, DownloadEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, SearchHistoryEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, VideoSiteEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, StatusDownloadEntry.class);
        } catch (SQLException e) {
        }
    }

    /**
     * oldVersion and newVersion are not consulted; every call runs the same four steps as onCreate.
     */
    @Override // OrmLiteSqliteOpenHelper
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The same rule applies here: a failure on one table silently leaves the tables after it
        // uncreated.
        try {
            TableUtils.createTableIfNotExists(connectionSource, DownloadEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, SearchHistoryEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, VideoSiteEntry.class);
            TableUtils.createTableIfNotExists(connectionSource, StatusDownloadEntry.class);
        } catch (SQLException e) {
        }
    }
}
