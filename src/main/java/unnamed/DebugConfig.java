/*
 * Holds a process-wide debug switch; isEnabled reports the same flag as isDebug.
 */
package unnamed;

public final class DebugConfig {
    public static volatile boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isEnabled() {
        return isDebug();
    }
}
