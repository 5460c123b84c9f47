/*
 * Obfuscated name of ORMLite's TableUtils, as the code calls it: hands on to the real class.
 */
package f.i.a.i;

import com.j256.ormlite.table.TableUtils;

import f.i.a.h.c;

import java.sql.SQLException;

public class d_2 {
    /** createTableIfNotExists */
    public static int b(c connectionSource, Class<?> type) throws SQLException {
        return TableUtils.createTableIfNotExists(connectionSource.source, type);
    }
}
