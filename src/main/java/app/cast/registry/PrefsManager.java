/*
 * Lazily created, synchronized singleton that wraps the default SharedPreferences. It also holds
 * one shared Editor for them.
 */
package app.cast.registry;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static PrefsManager instance;

    public static PrefsManager getInstance(Context context) {
        synchronized (PrefsManager.class) {
            if (instance == null) {
                // The context from the first call is the one used. Later calls return the same
                // instance whatever context they pass.
                instance = new PrefsManager(context);
            }
            return instance;
        }
    }

    public PrefsManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created once and reused by every caller. Changes reach storage only when a
        // caller applies or commits them.
        editor = prefs.edit();
    }
}
