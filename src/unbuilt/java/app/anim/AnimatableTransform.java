/*
 * Holds the parts of a layer transform, such as anchor point, position, scale, rotation, opacity
 * and skew, each as an animatable value set once in the constructor and never reassigned. The
 * no-argument constructor leaves every part null, so code reading a transform has to allow for
 * parts that were never set.
 */
package app.anim;

import android.graphics.PointF;

import app.content.Content;
import app.drawable.CompositionDrawable;
import app.layer.BaseLayer;
import app.model.ContentModel;
import app.shared.AnchorPointValue;

public final class AnimatableTransform implements ContentModel {

    public final AnchorPointValue anchorPoint;

    public final AnimatableValue<PointF, PointF> position;

    public final ScaleAnimatableValue scale;

    public final FloatAnimatableValue rotation;

    public final IntegerAnimatableValue opacity;

    public final FloatAnimatableValue skew;

    public final FloatAnimatableValue skewAxis;

    public final FloatAnimatableValue startOpacity;

    public final FloatAnimatableValue endOpacity;

    /**
     * Delegates with all nine parts null, giving a transform with nothing set.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored as given, without null checks, in the same order as the fields.
     */
    public AnimatableTransform(AnchorPointValue anchorPoint, AnimatableValue<PointF, PointF> position, ScaleAnimatableValue scale, FloatAnimatableValue rotation, IntegerAnimatableValue opacity, FloatAnimatableValue skew, FloatAnimatableValue skewAxis, FloatAnimatableValue startOpacity, FloatAnimatableValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAxis = skewAxis;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }


    @Override
    public final Content toContent(CompositionDrawable drawable, BaseLayer layer) {
        return null;
    }
}
