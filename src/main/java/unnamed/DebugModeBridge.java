/*
 * Holds a process-wide on/off switch in a volatile field, so every thread sees the latest write.
 */
package unnamed;

public final class DebugModeBridge {
    private static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
