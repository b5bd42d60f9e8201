package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad engine's threads: one serial worker, and the main looper.
 */
public final class AdThreadPool {
    /**
     * One thread runs tasks in the order they are given; as a daemon it does not keep the process
     * alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ad-worker");
        t.setDaemon(true);
        return t;
    });
    private static Handler mainHandler;

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    /** Runs the task on the worker, or at once on this thread when it is the worker that asks and inline is true. */
    public static void execute(Runnable task, boolean inline) {
        // Recognises the worker by thread name, so any thread named "ad-worker" counts. Run
        // inline, the task goes ahead of those already queued.
        if (inline && Thread.currentThread().getName().equals("ad-worker")) {
            task.run();
        } else {
            WORKER.execute(task);
        }
    }

    public static void post(Runnable task) {
        main().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /**
     * Created on first use, under the class lock so only one handler is made.
     */
    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
