package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer that holds the animations of its content.
 */
public class BaseLayer {
    public final List<Interpolator<?, ?>> animations = new ArrayList<>();

    public void addAnimation(Interpolator<?, ?> animation) {
        // Null animations are ignored.
        if (animation != null) {
            animations.add(animation);
        }
    }
}
