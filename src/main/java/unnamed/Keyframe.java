package unnamed;

/**
 * A value change between two points of an animation's progress (0 to 1).
 */
public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startProgress;
    public final float endProgress;

    /**
     * A zero span between startProgress and endProgress is read as its start.
     */
    public Keyframe(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public Keyframe(T value) {
        // A constant: the same value over the whole progress from 0 to 1.
        this(value, value, 0f, 1f);
    }
}
