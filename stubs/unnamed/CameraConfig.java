/*
 * Replacement for the ZXingLite scanning library (not served): builds the camera use cases (back camera, preview, frame analysis).
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

public class CameraConfig {
    public Preview buildPreview(Preview.Builder builder) {
        return builder.build();
    }

    public CameraSelector buildSelector(CameraSelector.Builder builder) {
        return builder.requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
    }

    public ImageAnalysis buildAnalysis(ImageAnalysis.Builder builder) {
        return builder.build();
    }
}
