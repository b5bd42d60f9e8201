/*
 * zxing's ResultPoint under the project's name (a thin subclass; distance() is inherited).
 */
package unnamed;

import com.google.zxing.ResultPoint;

public class ImagePoint extends ResultPoint {
    public ImagePoint(float x, float y) {
        super(x, y);
    }

    public static ImagePoint of(ResultPoint point) {
        return point instanceof ImagePoint ? (ImagePoint) point : new ImagePoint(point.getX(), point.getY());
    }
}
