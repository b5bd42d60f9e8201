package unnamed;

import android.os.CountDownTimer;

/**
 * Counts down a total time in steps; tells each step's remaining seconds, and the total at the end.
 */
public abstract class TimeoutTimer {
    private final long total;
    private final CountDownTimer timer;

    public TimeoutTimer(long totalMillis, long intervalMillis) {
        total = totalMillis;
        // CountDownTimer creates its Handler when constructed, so build this on a thread with a
        // Looper. The callbacks run on that thread.
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated: 2999 ms remaining reports 2.
                TimeoutTimer.this.onTick((int) (millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                // Reports the configured total, not the time actually elapsed.
                TimeoutTimer.this.onFinish(total);
            }
        };
    }

    public abstract void onTick(int remainSeconds);

    public abstract void onFinish(long totalTime);

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
