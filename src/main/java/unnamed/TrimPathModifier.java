package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the trim paths of a shape to its path, keeping only the trimmed segment.
 */
public class TrimPathModifier {
    public final List<TrimPath> trimPaths = new ArrayList<>();

    public void addTrimPath(TrimPath trimPath) {
        trimPaths.add(trimPath);
    }

    public void apply(Path path) {
        // Trims stack, each working on the path the previous one left. Length 200 with 25..75
        // keeps 50..150; a second trim of 0..50 then keeps the first 50 of those 100.
        for (TrimPath trimPath : trimPaths) {
            // Only the first contour is measured, so later contours do not survive the set.
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            // The segment begins with a moveTo. When start is at or past end, nothing is copied
            // and the path becomes empty.
            measure.getSegment(length * trimPath.start / 100f, length * trimPath.end / 100f, trimmed, true);
            path.set(trimmed);
        }
    }
}
