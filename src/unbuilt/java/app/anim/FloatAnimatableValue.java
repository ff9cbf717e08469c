/*
 * Wraps a list of float keyframes and builds a FloatKeyframeAnimation from them; the list is kept
 * by BaseKeyframesValue and handed on as a plain List.
 */
package app.anim;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.FloatKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.value.BaseKeyframesValue;

public final class FloatAnimatableValue extends BaseKeyframesValue {
    public FloatAnimatableValue(ArrayList arrayList) {
        super((List) arrayList, 1);
    }

    @Override
    public final KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.keyframes);
    }
}
