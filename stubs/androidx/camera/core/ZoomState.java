/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * a camera's zoom ratio and its range.
 */
package androidx.camera.core;

public final class ZoomState {
    private final float zoomRatio;
    private final float minZoomRatio;
    private final float maxZoomRatio;

    public ZoomState(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }
}
