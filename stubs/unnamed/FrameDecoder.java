/*
 * Replacement for the ZXingLite scanning library (not served): decodes a code from a camera frame.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public interface FrameDecoder {
    ScanResult decode(ImageProxy image, int orientation);
}
