/*
 * Wraps one keyframe list and builds one of two animations from it, chosen by the mode fixed at
 * construction: 0 gives a ColorKeyframeAnimation and any other value a ShapeKeyframeAnimation. The
 * list itself is stored by BaseKeyframesValue.
 */
package app.anim;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.ColorKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.keyframe.ShapeKeyframeAnimation;
import app.value.BaseKeyframesValue;

public final class ModalIntegerValue extends BaseKeyframesValue {

    public final int mode;

    @Override
    public final KeyframeAnimation createAnimation() {
        int mode = this.mode;
        Object keyframes = this.keyframes;
        // The mode picks which animation is built from the keyframes.
        switch (mode) {
            case 0:
                return new ColorKeyframeAnimation((List) keyframes);
            // Every non-zero mode, negative ones included, lands here.
            default:
                return new ShapeKeyframeAnimation((List) keyframes);
        }
    }

    public ModalIntegerValue(int mode, ArrayList arrayList) {
        super((List) arrayList, 1);
        this.mode = mode;
    }
}
