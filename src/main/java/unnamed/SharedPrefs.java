package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    private final SharedPreferences prefs;

    public SharedPrefs(Context context, String name) {
        // Private to this app; the same name always opens the same stored preferences.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The boolean under the key; the default when there is none or the key holds another type. */
    public boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes in the background and reports no failure.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
