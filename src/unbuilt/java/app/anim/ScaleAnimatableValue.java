/*
 * Wraps a list of scale keyframes and builds a ScaleKeyframeAnimation that yields Scale values;
 * BaseKeyframesValue stores the list and createAnimation reads it from its keyframes field.
 */
package app.anim;

import java.util.ArrayList;
import java.util.List;

import app.animation.Scale;
import app.keyframe.KeyframeAnimation;
import app.keyframe.ScaleKeyframeAnimation;
import app.value.BaseKeyframesValue;

public final class ScaleAnimatableValue extends BaseKeyframesValue {
    public ScaleAnimatableValue(ArrayList arrayList) {
        super((List) arrayList, 1);
    }

    @Override
    public final KeyframeAnimation<Scale, Scale> createAnimation() {
        return new ScaleKeyframeAnimation((List) this.keyframes);
    }
}
