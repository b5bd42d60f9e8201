/*
 * zxing's BinaryBitmap under the project's name: a black-and-white image read row by row.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

public class BinaryImage {
    public final BinaryBitmap bitmap;

    public BinaryImage(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public BitRow getBlackRow(int y, BitRow row) throws NotFoundException {
        return new BitRow(bitmap.getBlackRow(y, row == null ? null : row.bits));
    }

    public boolean isRotateSupported() {
        return bitmap.isRotateSupported();
    }

    public BinaryImage rotateCounterClockwise() {
        return new BinaryImage(bitmap.rotateCounterClockwise());
    }
}
