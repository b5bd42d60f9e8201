package unnamed;

import android.app.Activity;

/**
 * The last resumed activity and when.
 */
public final class ResumeTracker {
    public static volatile String lastResumed;
    public static volatile long lastResumedAt;

    public static void track(Activity activity) {
        lastResumed = activity.getClass().getName();
        lastResumedAt = System.currentTimeMillis();
    }
}
