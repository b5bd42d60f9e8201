/*
 * zxing's WhiteRectangleDetector under the project's name: finds the corners of the symbol's
 * white surround.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public class FinderLocator {
    private final WhiteRectangleDetector detector;

    public FinderLocator(BitImage image) throws NotFoundException {
        detector = new WhiteRectangleDetector(image.matrix);
    }

    public ImagePoint[] findCorners() throws NotFoundException {
        ResultPoint[] found = detector.detect();
        ImagePoint[] corners = new ImagePoint[found.length];
        for (int i = 0; i < found.length; i++) {
            corners[i] = ImagePoint.of(found[i]);
        }
        return corners;
    }
}
