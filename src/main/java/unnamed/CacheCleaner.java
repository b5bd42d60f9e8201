package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad-cache keys: a key that overrides a loader's own, and which cached keys still hold.
 */
public final class CacheCleaner {
    public static volatile String keyOverride;
    public static final Map<String, String> validKeys = new ConcurrentHashMap<>();

    /** Drops the cached keys and the override, as after a login change. */
    public static void clear() {
        validKeys.clear();
        keyOverride = null;
    }

    /** Whether the named loader has a cached ad under the key. */
    public static boolean isCacheValid(String name, String key) {
        // A null key never matches; name must not be null, since ConcurrentHashMap rejects null
        // lookups.
        return key != null && key.equals(validKeys.get(name));
    }
}
