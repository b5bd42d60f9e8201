/*
 * Replacement for the ZXingLite scanning library (not served): the camera scanner's contract.
 */
package unnamed;

public abstract class CameraScanner {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface ScanCallback {
        /** @return true to keep scanning, false to let the scanner end the screen with the result */
        boolean onScanResult(ScanResult result);

        default void onScanFailure() {
        }
    }

    public boolean autoZoomEnabled = true;

    public boolean isTouchZoomEnabled() {
        return true;
    }

    public boolean isAutoZoomEnabled() {
        return autoZoomEnabled;
    }

    public abstract void startCamera();

    public abstract CameraScanner setCallback(ScanCallback callback);

    public abstract CameraScanner setPrimaryFeedbackEnabled(boolean enable);

    public abstract CameraScanner setSecondaryFeedbackEnabled(boolean enable);

    public abstract void enableTorch(boolean enable);

    public abstract boolean isTorchEnabled();

    public abstract void release();
}
