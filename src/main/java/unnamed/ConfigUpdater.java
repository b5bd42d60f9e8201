package unnamed;

/**
 * Keeps the global ad config that is in force.
 */
public final class ConfigUpdater {
    /**
     * volatile, so a config set on one thread is seen by readers on others.
     */
    public static volatile AdConfig current;

    public static void update(AdConfig config) {
        current = config;
    }
}
