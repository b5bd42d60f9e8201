package unnamed;

import android.content.Context;

/**
 * The app-wide holder of the application context, set by the Application at start.
 */
public class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();
    private static Context context;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static boolean overrideEnabled;
    public boolean asyncMode;

    /** Whether CacheCleaner.keyOverride replaces the ad loaders' cache keys. */
    public static boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    /** Whether a waterfall requests its loaders one after another on the main looper. */
    public boolean isAsyncMode() {
        return asyncMode;
    }
}
