package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The keyframes of one animated value; creates the running animation.
 */
public abstract class KeyframeAnimation<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeAnimation(V value) {
        // A fixed value becomes a single keyframe spanning all progress, so it never changes.
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public KeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Interpolator<?, O> createAnimation();
}
