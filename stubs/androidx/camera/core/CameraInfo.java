/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * what a camera can do and its zoom and torch state.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();

    boolean isFocusMeteringSupported(FocusMeteringAction action);
}
