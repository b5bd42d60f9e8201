/*
 * zxing's Result under the decoders' name: the same result with its metadata.
 */
package unnamed;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public class DecodeResult extends ScanResult {
    public DecodeResult(Result result) {
        super(result);
    }

    public ImagePoint[] getResultPoints() {
        return points;
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return metadata;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        metadata.put(type, value);
    }
}
