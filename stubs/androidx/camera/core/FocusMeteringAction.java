/*
 * Stand-in for CameraX (no camera on this machine, and CameraX cannot start one under Robolectric):
 * a request to focus on a point.
 */
package androidx.camera.core;

public final class FocusMeteringAction {
    public final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
