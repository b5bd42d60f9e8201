/*
 * zxing's DetectorResult under the project's name: the sampled bits and the symbol's corners.
 */
package unnamed;

import com.google.zxing.common.DetectorResult;

public class DetectionResult extends DetectorResult {
    public DetectionResult(BitImage bits, ImagePoint[] points) {
        super(bits.matrix, points);
    }
}
