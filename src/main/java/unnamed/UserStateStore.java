/*
 * Keeps one process-wide store over the "user_state" preferences file, writing the forced-logout
 * flag, hint flag and expiry time together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's logout state the server last gave: forced logout, hint, and when it expires.
 */
public final class UserStateStore {
    private static UserStateStore instance;
    private final SharedPreferences prefs;

    private UserStateStore(Context context) {
        prefs = context.getSharedPreferences("user_state", Context.MODE_PRIVATE);
    }

    public static synchronized UserStateStore getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton keeps no activity alive; later calls
            // ignore the context they pass.
            instance = new UserStateStore(context.getApplicationContext());
        }
        return instance;
    }

    public void save(boolean forceLogout, boolean hintEnabled, long expireAt) {
        // All three keys go in one edit, so they are committed together; apply writes to disk
        // asynchronously.
        prefs.edit().putBoolean("force_logout", forceLogout).putBoolean("hint_enabled", hintEnabled)
                .putLong("expire_at", expireAt).apply();
    }
}
