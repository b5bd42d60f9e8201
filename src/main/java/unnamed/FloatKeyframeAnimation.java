package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float,Float> {

	public FloatKeyframeAnimation() {
		super(0.0F);
	}

	@Override public Interpolator<Float,Float> createAnimation() {
		return new KeyframeInterpolator(this.keyframes);
	}

	public FloatKeyframeAnimation(final List<Keyframe<Float>> keyframes) {
		super(keyframes);
	}

}
