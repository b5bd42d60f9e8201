package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the values of the last {@code max} keys used; the least recently used goes first.
 */
public class BoundedCache implements ObjectCache<Object> {
    public final Map<Object, Object> values;

    public BoundedCache(final int max) {
        // Access order (the true) moves each get or put to the end, so the eldest entry is the
        // least recently used; past max entries it is dropped.
        values = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > max;
            }
        };
    }

    @Override
    public synchronized Object getOrCreate(Object key, ValueFactory<Object> factory) {
        Object value = values.get(key);
        // A null value counts as absent, so the factory runs again for that key.
        if (value == null) {
            value = factory.create(key);
            values.put(key, value);
        }
        return value;
    }
}
