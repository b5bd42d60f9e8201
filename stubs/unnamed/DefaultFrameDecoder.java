/*
 * Replacement for the ZXingLite scanning library (not served): decodes a region of the luminance with zxing's MultiFormatReader.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

public class DefaultFrameDecoder extends BaseBarcodeReader {
    private final MultiFormatReader reader = new MultiFormatReader();

    public DefaultFrameDecoder() {
        this(null);
    }

    public DefaultFrameDecoder(DecodeConfig config) {
        super(config);
        reader.setHints(decodeHints);
    }

    @Override
    public DecodeResult decodeRegion(byte[] data, int width, int height, int cropLeft, int cropTop, int cropWidth, int cropHeight) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, cropLeft, cropTop, cropWidth, cropHeight, false);
        try {
            return new DecodeResult(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
