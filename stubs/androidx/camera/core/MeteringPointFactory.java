/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * turns a preview position into a metering point.
 */
package androidx.camera.core;

public interface MeteringPointFactory {
    MeteringPoint createPoint(float x, float y);
}
