/*
 * Serves content URIs under the "media" authority from an in-memory SQLite database. Each URI is
 * routed to a table by its second path segment, and the queries, inserts, updates and deletes of
 * the app's code run unchanged against it. install() must be called before the code under test
 * touches the resolver.
 */
package fast.secure.light.screenmirroring;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/**
 * Test helper: the device's media store, played by an SQLite database behind the "media"
 * authority. Each kind (video, audio, images, file) is a table with the store's usual columns, so
 * the app's own projections, selections and sort orders run on it as they are. Installing it also
 * forgets the storage roots of an earlier test.
 */
public class MediaStoreFake extends ContentProvider {
    /**
     * Every table gets the same column set, so a projection written for one media kind also works
     * on the others, and unused columns stay null.
     */
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT,"
            + " bucket_id TEXT, bucket_display_name TEXT, media_type INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
            + " datetaken INTEGER, duration INTEGER, width INTEGER, height INTEGER, mime_type TEXT)";

    private SQLiteDatabase db;

    /** Registers the store; rows are then added with getContentResolver().insert(uri, values). */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreFake.class, "media");
    }

    @Override
    public boolean onCreate() {
        // FileProvider keeps the storage roots it read in a static cache; each test has its own storage.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // A null path makes the database live only in memory; it disappears with the provider, so
        // each test starts empty.
        db = SQLiteDatabase.create(null);
        for (String table : new String[] {"video", "audio", "images", "file"}) {
            db.execSQL("CREATE TABLE " + table + COLUMNS);
        }
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // No grouping or having is applied; the caller's selection, arguments and sort order pass
        // straight through.
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so a failure
        // still yields a URI, ending in "/-1".
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
