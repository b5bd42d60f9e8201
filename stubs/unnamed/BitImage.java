/*
 * zxing's BitMatrix under the project's name: a wrapper with the members the detector calls.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

public class BitImage {
    public final BitMatrix matrix;

    public BitImage(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }
}
