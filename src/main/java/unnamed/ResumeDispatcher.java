/*
 * Holds one shared list of Runnables and runs the ones present when dispatch is called.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the tasks that wait for the app's next resume.
 */
public final class ResumeDispatcher {
    private static final ResumeDispatcher INSTANCE = new ResumeDispatcher();
    public final List<Runnable> onResume = new CopyOnWriteArrayList<>();

    public static ResumeDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch() {
        for (Runnable task : onResume) {
            // Each task is removed before it runs, so it runs once per addition; the copy-on-write
            // list iterates a snapshot, which allows removal mid-loop.
            onResume.remove(task);
            task.run();
        }
    }
}
