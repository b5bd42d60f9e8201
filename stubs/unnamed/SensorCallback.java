/*
 * Replacement for the ZXingLite scanning library (not served): hands the light level on to the controller's torch button.
 */
package unnamed;

public class SensorCallback implements SensorMonitor.Listener {
    public final QrCameraController controller;

    public SensorCallback(QrCameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onLightChanged(boolean dark, float lux) {
        controller.setTorchVisible(dark, lux);
    }
}
