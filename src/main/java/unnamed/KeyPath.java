/*
 * Matches content names level by level against a fixed list of keys. addKey and resolve return new
 * paths and leave this one unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names ("*" matches any one name) that finds content to change.
 */
public class KeyPath {
    public final List<String> keys;
    public ContentsListener resolvedElement;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public boolean matches(String key, int depth) {
        // Depths past the last key never match, so a short path cannot reach deeper content.
        if (depth >= keys.size()) {
            return false;
        }
        String k = keys.get(depth);
        return k.equals(key) || k.equals("*");
    }

    public KeyPath addKey(String key) {
        List<String> extended = new ArrayList<>(keys);
        extended.add(key);
        return new KeyPath(extended.toArray(new String[0]));
    }

    public KeyPath resolve(ContentsListener element) {
        // The copy has the same keys plus the element found, leaving the partial path reusable.
        KeyPath resolved = new KeyPath(keys.toArray(new String[0]));
        resolved.resolvedElement = element;
        return resolved;
    }

    public ContentsListener getResolvedElement() {
        return resolvedElement;
    }
}
