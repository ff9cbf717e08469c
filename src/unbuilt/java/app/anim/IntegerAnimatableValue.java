/*
 * Wraps integer keyframes and builds an IntegerKeyframeAnimation over them; the constructor passes
 * the list up to BaseKeyframesValue, whose keyframes field createAnimation reads back.
 */
package app.anim;

import java.util.List;

import app.animation.Keyframe;
import app.keyframe.IntegerKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.value.BaseKeyframesValue;

public final class IntegerAnimatableValue extends BaseKeyframesValue {
    public IntegerAnimatableValue(List<Keyframe<Integer>> list) {
        super((List) list, 1);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation((List) this.keyframes);
    }
}
