/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * a bound camera: its state and its controls.
 */
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
