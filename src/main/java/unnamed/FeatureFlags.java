package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad engine's switches: the trace mode, and the scenes a price was missing for.
 */
public final class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    public volatile boolean enabled;
    public final Map<String, Integer> missing = new ConcurrentHashMap<>();

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void reportMissing(String scene) {
        // String.valueOf turns a null scene into "null", since ConcurrentHashMap takes no null
        // key; merge counts each report atomically.
        missing.merge(String.valueOf(scene), 1, Integer::sum);
    }
}
