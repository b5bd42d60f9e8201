/*
 * Stand-in for Lottie's PolystarShape, whose served getters return Lottie's own animatable types:
 * the values of a star or polygon as the project's keyframe animations.
 */
package com.airbnb.lottie.model.content;

import android.graphics.PointF;

import java.util.List;

import unnamed.FloatKeyframeAnimation;
import unnamed.Interpolator;
import unnamed.MiscUtils;
import unnamed.Keyframe;
import unnamed.KeyframeAnimation;

/**
 * Unlike Lottie's PolystarShape, a ContentModel whose toContent builds the drawing content, this
 * stub only holds the values.
 */
public class PolystarShape {
    /**
     * Lottie's Type constants carry an int value with a forValue lookup, while these carry none.
     */
    public enum Type {
        STAR,
        POLYGON
    }

    /** A point value and its running animation (a straight line between keyframes). */
    public static class PointValue extends KeyframeAnimation<PointF, PointF> {
        public PointValue(PointF value) {
            super(value);
        }

        @Override
        public Interpolator<?, PointF> createAnimation() {
            return new Interpolator<PointF, PointF>((List<Keyframe<PointF>>) keyframes) {
                @Override
                public PointF getValue(Keyframe<PointF> k, float p) {
                    return new PointF(MiscUtils.interpolate(k.startValue.x, k.endValue.x, p),
                            MiscUtils.interpolate(k.startValue.y, k.endValue.y, p));
                }
            };
        }
    }

    private final String name;
    private final Type type;
    private final FloatKeyframeAnimation points;
    private final KeyframeAnimation<PointF, PointF> position;
    private final FloatKeyframeAnimation rotation;
    private final FloatKeyframeAnimation innerRadius;
    private final FloatKeyframeAnimation outerRadius;
    private final FloatKeyframeAnimation innerRoundedness;
    private final FloatKeyframeAnimation outerRoundedness;
    private final boolean hidden;

    public PolystarShape(String name, Type type, FloatKeyframeAnimation points,
            KeyframeAnimation<PointF, PointF> position, FloatKeyframeAnimation rotation,
            FloatKeyframeAnimation innerRadius, FloatKeyframeAnimation outerRadius,
            FloatKeyframeAnimation innerRoundedness, FloatKeyframeAnimation outerRoundedness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public FloatKeyframeAnimation getPoints() {
        return points;
    }

    public KeyframeAnimation<PointF, PointF> getPosition() {
        return position;
    }

    public FloatKeyframeAnimation getRotation() {
        return rotation;
    }

    public FloatKeyframeAnimation getInnerRadius() {
        return innerRadius;
    }

    public FloatKeyframeAnimation getOuterRadius() {
        return outerRadius;
    }

    public FloatKeyframeAnimation getInnerRoundedness() {
        return innerRoundedness;
    }

    public FloatKeyframeAnimation getOuterRoundedness() {
        return outerRoundedness;
    }

    public boolean isHidden() {
        return hidden;
    }
}
