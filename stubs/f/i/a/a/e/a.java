/*
 * Obfuscated name of ORMLite's OrmLiteSqliteOpenHelper, as the code calls it: its create and
 * upgrade steps under the code's names, handed on to the real helper.
 */
package f.i.a.a.e;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import f.i.a.h.c;

public abstract class a extends OrmLiteSqliteOpenHelper {
    public a(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /** onCreate */
    public abstract void d(SQLiteDatabase database, c connectionSource);

    /** onUpgrade */
    public abstract void e(SQLiteDatabase database, c connectionSource, int oldVersion, int newVersion);

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        d(database, new c(connectionSource));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        e(database, new c(connectionSource), oldVersion, newVersion);
    }
}
