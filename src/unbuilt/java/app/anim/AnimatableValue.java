/*
 * Describes a keyframed value: its keyframes, whether it is animated, and how to build its
 * animation.
 */
package app.anim;

import java.util.List;

import app.animation.Keyframe;
import app.keyframe.KeyframeAnimation;

public interface AnimatableValue<K, A> {

  List<Keyframe<K>> getKeyframes();

  boolean isAnimated();

  KeyframeAnimation<K, A> createAnimation();
}
