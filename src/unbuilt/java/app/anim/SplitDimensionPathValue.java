/*
 * Represents an animated 2D point whose x and y come from two separate float animatables instead
 * of one list of point keyframes. Whether it animates depends on both axes, and createAnimation
 * builds one animation per axis and joins them into a single point-valued animation.
 */
package app.anim;

import android.graphics.PointF;

import java.util.List;

import app.animation.Keyframe;
import app.keyframe.FloatKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.keyframe.SplitDimensionPathKeyframeAnimation;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    /**
     * Both axis values are set once in the constructor without a null check, so every method below
     * needs both to be non-null.
     */
    public final FloatAnimatableValue xAnimatable;
    public final FloatAnimatableValue yAnimatable;

    public SplitDimensionPathValue(FloatAnimatableValue xAnimatable, FloatAnimatableValue yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // The keyframes live in the two per-axis values, so no combined list exists; use
        // createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isAnimated() {
        // Animated when either axis is.
        return xAnimatable.isAnimated() || yAnimatable.isAnimated();
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call builds new per-axis animations, so repeated calls return independent animation
        // objects.
        KeyframeAnimation<Float, Float> xAnimation = xAnimatable.createAnimation();
        KeyframeAnimation<Float, Float> yAnimation = yAnimatable.createAnimation();
        // These casts hold because FloatAnimatableValue.createAnimation always returns a
        // FloatKeyframeAnimation.
        FloatKeyframeAnimation xAnimation2 = (FloatKeyframeAnimation) xAnimation;
        FloatKeyframeAnimation yAnimation2 = (FloatKeyframeAnimation) yAnimation;
        return new SplitDimensionPathKeyframeAnimation(xAnimation2, yAnimation2);
    }
}
