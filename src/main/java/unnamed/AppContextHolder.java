package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The app-wide holder of the application context, set by the Application at start.
 */
public class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();
    private static Context context;
    private AdConfig adConfig;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static void init(Context appContext, AdConfig config) {
        // Keeps the application context, not the one passed, so no activity is held.
        context = appContext.getApplicationContext();
        instance.adConfig = config;
    }

    /** The app's main screen, as its AdConfig names it. */
    public Class<? extends Activity> getActivityClass() {
        // Null before init, or when no AdConfig was given.
        return adConfig != null ? adConfig.getActivityClass() : null;
    }

    /** The device's identifier (the Android id), "" when there is none. */
    public static String getDeviceId(Context context) {
        String id = new DeviceSerialProvider(context).getSerial();
        // A null serial becomes "", so callers never see null.
        return id != null ? id : "";
    }

    /** Whether the account login (and its cache) is on. */
    public static boolean isLoginEnabled(Context context) {
        return loginEnabled;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /** How the ad SDK runs. */
    public enum Mode {
        NORMAL,
        TEST
    }

    /** The ad switch: on, and whether the first fetch waits until the app asks for it. */
    public static class Switch {
        public boolean enabled = true;
        public boolean delayed;

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isDelayed() {
            return delayed;
        }
    }

    /**
     * The one Switch every getSwitch() caller shares, so a change is seen by all.
     */
    private static final Switch adSwitch = new Switch();
    public static boolean adSwitchOn = true;
    public static boolean featureEnabled = true;
    public static String value;
    public static boolean loginEnabled = true;
    public static boolean overrideEnabled;
    public boolean asyncMode;

    public static Switch getSwitch() {
        return adSwitch;
    }

    public static boolean isAdSwitchOn() {
        return adSwitchOn;
    }

    /** Whether the app may use its cached ad config (and need not fetch it at once). */
    public static boolean isFeatureEnabled(Context context) {
        return featureEnabled;
    }

    public static String getValue() {
        return value;
    }

    /** Whether CacheCleaner.keyOverride replaces the ad loaders' cache keys. */
    public static boolean isOverrideEnabled() {
        return overrideEnabled;
    }

    /** Whether a waterfall requests its loaders one after another on the main looper. */
    public boolean isAsyncMode() {
        return asyncMode;
    }
}
