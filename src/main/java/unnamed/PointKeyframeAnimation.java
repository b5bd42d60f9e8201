package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<ColorGradient, ColorGradient> {

    public PointKeyframeAnimation(List<Keyframe<ColorGradient>> keyframes) {
        super(keyframes);
    }

    @Override
    public Interpolator<ColorGradient, ColorGradient> createAnimation() {
        return new PointAnimator(keyframes);
    }
}
