/*
 * Wraps the private "AllInOneDownloader" SharedPreferences file in a lazily created singleton.
 * saveFlag stores booleans with apply(), which writes to disk asynchronously.
 */
package app.media.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    public static PrefsManager instance;
    public SharedPreferences prefs;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("AllInOneDownloader", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's Context builds the instance, and contexts passed later are ignored.
     */
    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public void saveFlag(String flag, Boolean b) {
        prefs.edit().putBoolean(flag, b).apply();
    }


}
