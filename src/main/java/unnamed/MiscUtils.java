package unnamed;

import java.util.List;

public final class MiscUtils {
    /**
     * Linear blend: fraction 0 gives a and 1 gives b. For a=10, b=20 and fraction 0.25 the result
     * is 12.5. Fractions outside 0..1 extrapolate.
     */
    public static float interpolate(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }

    /**
     * Adds the content's key path to the accumulator when the key path names it at this depth.
     */
    public static void resolve(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, ContentsListener content) {
        // depth is the key path level being compared. Nothing is added when there is no match.
        if (keyPath.matches(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }
}
