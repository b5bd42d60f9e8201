/*
 * Yields floats by linear interpolation between a keyframe's start and end values; from 10 to 20
 * at 0.25 gives 12.5.
 */
package unnamed;

import java.util.List;

/**
 * The running animation of a float value.
 */
public class KeyframeInterpolator extends Interpolator<Float, Float> {
    public KeyframeInterpolator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return MiscUtils.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }
}
