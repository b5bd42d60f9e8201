/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * a camera frame; plane 0 holds its luminance.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();
}
