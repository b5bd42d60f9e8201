/*
 * Writes a debug log line under the tag given at construction when an activity is created, started
 * or stopped; the start and stop lines also carry the active count the caller passes in.
 */
package unnamed;

import android.app.Activity;

/**
 * Logs the activities' life cycle under a tag.
 */
public class ActivityReporter {
    public final String tag;

    public ActivityReporter(String tag) {
        this.tag = tag;
    }

    public void onCreated(Activity activity) {
        LogUtil.debug(tag, "created " + activity.getLocalClassName());
    }

    public void onStarted(Activity activity, int activeCount) {
        LogUtil.debug(tag, "started " + activity.getLocalClassName() + ", " + activeCount + " active");
    }

    public void onStopped(Activity activity, int activeCount) {
        LogUtil.debug(tag, "stopped " + activity.getLocalClassName() + ", " + activeCount + " active");
    }
}
