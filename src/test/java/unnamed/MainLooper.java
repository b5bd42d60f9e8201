package unnamed;

import android.os.Looper;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper's virtual time pass while the app's worker, network and camera threads run. */
final class MainLooper {
    static void runUntil(BooleanSupplier condition, long virtualMillis) throws InterruptedException {
        // Virtual time advances in 10 ms steps. Each step also sleeps 3 ms of real time so other
        // threads can progress. The loop stops as soon as the condition holds or the budget is
        // used up.
        for (long t = 0; t < virtualMillis && !condition.getAsBoolean(); t += 10) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        // A final pause and idle run whatever the other threads posted after the last step.
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
