package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user is logged in and whether the account is locked: the one place login state is
 * kept, in the "account_state" preferences.
 */
public final class AccountState {
    private static AccountState instance;
    private boolean loggedIn;
    private boolean locked;

    /**
     * The first call reads the stored flags, so AppContextHolder.init must have run before it, or
     * the null context throws.
     */
    public static synchronized AccountState getInstance() {
        if (instance == null) {
            instance = new AccountState();
            instance.refresh();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("account_state", Context.MODE_PRIVATE);
    }

    /** Reads the flags again. */
    public synchronized void refresh() {
        loggedIn = prefs().getBoolean("logged_in", false);
        locked = prefs().getBoolean("locked", false);
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * The field changes at once; apply() writes the preference in the background.
     */
    public synchronized void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        prefs().edit().putBoolean("logged_in", loggedIn).apply();
    }

    public synchronized boolean isLocked() {
        return locked;
    }
}
