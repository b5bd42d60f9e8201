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
}
