/*
 * Wraps a list of point keyframes and builds a PointKeyframeAnimation over them that yields PointF
 * values; the list is kept by BaseKeyframesValue and read back in createAnimation.
 */
package app.anim;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.KeyframeAnimation;
import app.keyframe.PointKeyframeAnimation;
import app.value.BaseKeyframesValue;

public final class PointAnimatableValue extends BaseKeyframesValue {
    public PointAnimatableValue(ArrayList arrayList) {
        super((List) arrayList, 1);
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List) this.keyframes);
    }
}
