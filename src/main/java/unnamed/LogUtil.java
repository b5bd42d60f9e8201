/*
 * Thin wrappers over android.util.Log. String.valueOf turns null messages into the text "null",
 * and info and warn append the source object in parentheses.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg, Object source) {
        Log.i(tag, msg + " (" + source + ")");
    }

    public static void warn(String tag, String msg, Object source) {
        Log.w(tag, msg + " (" + source + ")");
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
