/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * what a camera is bound to (preview, frame analysis).
 */
package androidx.camera.core;

public abstract class UseCase {
}
