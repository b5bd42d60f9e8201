/*
 * Replacement for the ZXingLite scanning library (not served): hands each camera frame to the controller.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final QrCameraController controller;

    public FrameAnalyzer(QrCameraController controller) {
        this.controller = controller;
    }

    @Override
    public void analyze(ImageProxy image) {
        controller.onImageAnalyzed(image);
    }
}
