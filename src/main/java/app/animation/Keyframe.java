/*
 * Holds one animation segment for a Lottie composition: a start and end value, the frames it
 * spans, and up to three interpolators. getStartProgress and getEndProgress turn the frame span
 * into fractions of the composition's frame range. They compute these lazily and cache them in
 * linearStartProgress and linearEndProgress, where Float.MIN_VALUE marks "not yet computed".
 * getEndProgress calls getStartProgress, so one end-progress read fills both caches. The
 * constructor chosen decides which interpolator fields are set.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public final Interpolator startInterpolator;
    public final Interpolator endInterpolator;
    public final Interpolator pathInterpolator;

    public float linearStartProgress = Float.MIN_VALUE;

    public float linearEndProgress = Float.MIN_VALUE;
    public float cachedStartProgress = -3987645.8f;
    public float cachedEndProgress = -3987645.8f;
    public int cachedStartIntValue = 784923401;
    public int cachedEndIntValue = 784923401;
    public PointF pathStartPoint = null;
    public PointF pathEndPoint = null;
    public final T startValue;
    public T endValue;
    public final float startFrame;

    public Float endFrame;
    /**
     * True only when all three interpolators are null, as with the single-value constructor or
     * when null is passed for every interpolator.
     */
    public final boolean hasNoInterpolator() {
        return startInterpolator == null && endInterpolator == null && pathInterpolator == null;
    }

    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            // With no composition there is no frame range, so the full 0 to 1 span is returned and
            // nothing is cached.
            return 1.0f;
        }
        if (this.linearEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.linearEndProgress = 1.0f;
            } else {
                // End fraction is the segment's frame length over the composition's length, added
                // to the start fraction. For example, composition frames 0–60, startFrame 15 and
                // endFrame 45 give 30 / 60 + 0.25 = 0.75.
                this.linearEndProgress = ((this.endFrame.floatValue() - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame())) + getStartProgress();
            }
        }
        return this.linearEndProgress;
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.linearStartProgress == Float.MIN_VALUE) {
            float compositionStartFrame = composition.getStartFrame();
            // For example, composition frames 10–70 and startFrame 25 give (25 - 10) / 60 = 0.25.
            this.linearStartProgress = (this.startFrame - compositionStartFrame) / (composition.getEndFrame() - compositionStartFrame);
        }
        return this.linearStartProgress;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Keyframe{startValue=");
        builder.append(this.startValue);
        builder.append(", endValue=");
        builder.append(this.endValue);
        builder.append(", startFrame=");
        builder.append(this.startFrame);
        builder.append(", endFrame=");
        builder.append(this.endFrame);
        builder.append(", interpolator=");
        // Only startInterpolator is printed, so keyframes built with only end and path
        // interpolators show null here.
        builder.append(this.startInterpolator);
        builder.append('}');
        return builder.toString();
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Values are cast to T unchecked. endFrame stays null, so getEndProgress yields 1.0.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator endInterpolator, Interpolator pathInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.startInterpolator = null;
        this.endInterpolator = endInterpolator;
        this.pathInterpolator = pathInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator pathInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.pathInterpolator = pathInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: start and end share one value, and with no composition the progress getters
     * report 0 and 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
