/*
 * zxing's Result under the project's name: a decoded code's text, format and points.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public class ScanResult {
    public final String text;
    public final BarcodeFormat format;
    public final ImagePoint[] points;
    /**
     * Empty, not null, when there is no metadata, unlike zxing's Result, whose getResultMetadata
     * gives null until some is put.
     */
    public final Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);

    public ScanResult(Result result) {
        text = result.getText();
        format = result.getBarcodeFormat();
        if (result.getResultPoints() == null) {
            points = null;
        } else {
            points = new ImagePoint[result.getResultPoints().length];
            for (int i = 0; i < points.length; i++) {
                points[i] = ImagePoint.of(result.getResultPoints()[i]);
            }
        }
        if (result.getResultMetadata() != null) {
            metadata.putAll(result.getResultMetadata());
        }
    }

    public String getText() {
        return text;
    }

    public BarcodeFormat getFormat() {
        return format;
    }

    public ImagePoint[] getPoints() {
        return points;
    }
}
