/*
 * Maps interface classes to service instances in a concurrent map; register replaces any earlier
 * entry for the same type, and get fails fast when none exists.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's services by their interface; the Application registers them at start.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        // An unregistered type throws IllegalStateException instead of returning null, so callers
        // need no null check.
        if (service == null) {
            throw new IllegalStateException("no service registered for " + type.getName());
        }
        return type.cast(service);
    }
}
