/*
 * Records the class name of the last activity passed to track, readable from any thread.
 */
package unnamed;

import android.app.Activity;

/**
 * The last resumed activity.
 */
public final class ResumeTracker {
    public static volatile String lastResumed;

    public static void track(Activity activity) {
        lastResumed = activity.getClass().getName();
    }
}
