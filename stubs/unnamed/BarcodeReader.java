/*
 * zxing's Reader under the project's name: decodes a barcode from a black-and-white image.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Unlike zxing's Reader, there is no decode(image) without hints.
 */
public interface BarcodeReader {
    DecodeResult decode(BinaryImage image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException;

    void reset();
}
