/*
 * Replacement for the ZXingLite scanning library (not served): the scanner's log lines.
 */
package unnamed;

import android.util.Log;

public final class ScanLog {
    private static final String TAG = "CameraScan";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
