package unnamed;

import java.util.List;

/**
 * The running animation of a gradient: colours and positions blended between two keyframes.
 */
public class PointAnimator extends Interpolator<ColorGradient, ColorGradient> {
    public PointAnimator(List<Keyframe<ColorGradient>> keyframes) {
        super(keyframes);
    }

    @Override
    public ColorGradient getValue(Keyframe<ColorGradient> keyframe, float keyframeProgress) {
        // The gradient is sized by the colour count of the start value.
        int size = keyframe.startValue.getColorCount();
        // A new gradient is made on every call, so values returned for different frames are never
        // shared.
        ColorGradient gradient = new ColorGradient(new float[size], new int[size]);
        gradient.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return gradient;
    }
}
