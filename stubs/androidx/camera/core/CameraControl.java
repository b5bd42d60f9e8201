/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * the torch, zoom and focus controls of a camera.
 */
package androidx.camera.core;

public interface CameraControl {
    /**
     * CameraX returns futures, but these return nothing.
     */
    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);
}
