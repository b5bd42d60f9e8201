package unnamed;

import android.graphics.PointF;

/**
 * The animated properties a value callback can replace; each constant is its own object.
 */
public final class Property {
    /**
     * These are distinct boxed values plus a separate PointF, so no two constants are equal.
     */
    public static final Float POINTS = 1f;
    public static final Float ROTATION = 2f;
    public static final PointF POSITION = new PointF();
    public static final Float INNER_RADIUS = 3f;
    public static final Float OUTER_RADIUS = 4f;
    public static final Float INNER_ROUNDNESS = 5f;
    public static final Float OUTER_ROUNDNESS = 6f;
}
