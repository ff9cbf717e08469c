/*
 * Draws press ripples for a Compose indication. Each press gets a RippleAnimation in a
 * snapshot-state map keyed by that press. drawIndication paints the content, then the state layer,
 * then one circle per map entry. addRipple signals every running ripple to finish, adds the new
 * one and launches its animation in the caller's scope. removeRipple only signals finish; an entry
 * leaves the map when its animation coroutine ends, and leaving composition clears the map.
 */
package app.ripple

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * [RippleIndicationInstance] that draws every active ripple as a circle on the canvas.
 */
internal class CommonRippleIndicationInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>
) : RippleIndicationInstance(bounded, rippleAlpha), RememberObserver {

    /**
     * A snapshot-state map, so adding or removing a ripple invalidates the drawing.
     */
    private val animations = mutableStateMapOf<PressInteraction.Press, RippleAnimation>()

    override fun ContentDrawScope.drawIndication() {
        val color = color.value
        drawContent()
        drawStateLayer(radius, color)
        animations.forEach { (_, animation) ->
            val alpha = rippleAlpha.value.pressedAlpha
            // With a pressed alpha of 0, nothing is drawn, and the ripple's geometry stays
            // uninitialised.
            if (alpha != 0f) {
                val modulated = color.copy(alpha = alpha)
                // Geometry is filled in lazily because size is only known inside the draw scope.
                // The start radius is 30% of the longer side, so a 200×100 area starts at 60 px.
                if (animation.startRadius == null) {
                    animation.startRadius = max(size.width, size.height) * 0.3f
                }
                if (animation.targetRadius == null) {
                    // A NaN radius means no explicit size was given, so the end radius is derived
                    // from the bounds.
                    animation.targetRadius = if (animation.radius.value.isNaN()) {
                        getRippleEndRadius(animation.bounded, size)
                    } else {
                        animation.radius.toPx()
                    }
                }
                // Unbounded ripples get a null origin from addRipple, so they start at the centre.
                if (animation.origin == null) {
                    animation.origin = center
                }
                if (animation.targetCenter == null) {
                    animation.targetCenter = Offset(size.width / 2f, size.height / 2f)
                }
                // A ripple released before it finished fading in is drawn at full alpha instead of
                // its partial fade value.
                val alphaFraction = if (animation.finishRequested && !animation.finishedFadingIn) {
                    1f
                } else {
                    animation.animatedAlpha.value
                }
                val radiusFraction = animation.animatedRadiusPercent.value
                // Linear blend between the start and target radius. At fraction 0.5, with a start
                // of 60 and a target of 200, the radius is 130.
                val circleRadius = radiusFraction * animation.targetRadius!! +
                    (1 - radiusFraction) * animation.startRadius!!
                val centerFraction = animation.animatedCenterPercent.value
                val origin = animation.origin!!
                val targetCenter = animation.targetCenter!!
                // The centre moves the same way, from the press point toward the middle of the
                // area.
                val circleCenter = Offset(
                    centerFraction * targetCenter.x + (1 - centerFraction) * origin.x,
                    centerFraction * targetCenter.y + (1 - centerFraction) * origin.y,
                )
                val circleColor = modulated.copy(alpha = modulated.alpha * alphaFraction)
                // Bounded ripples are clipped to the draw area; unbounded ones may spill past it.
                if (animation.bounded) {
                    clipRect {
                        drawCircle(circleColor, circleRadius, circleCenter)
                    }
                } else {
                    drawCircle(circleColor, circleRadius, circleCenter)
                }
            }
        }
    }

    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // Let every running ripple finish before the new one starts.
        animations.forEach { (_, animation) ->
            animation.finishRequested = true
            animation.finishSignalDeferred.complete(Unit)
        }
        // Only bounded ripples start at the touch point.
        val origin = if (bounded) interaction.pressPosition else null
        val animation = RippleAnimation(origin, radius, bounded)
        animations[interaction] = animation
        scope.launch {
            try {
                animation.animate()
            } finally {
                // The finally block removes the entry whether the animation completes or its scope
                // is cancelled.
                animations.remove(interaction)
            }
        }
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        animations[interaction]?.let { animation ->
            animation.finishRequested = true
            // Missing entries are ignored, so a release after the ripple already ended does
            // nothing.
            animation.finishSignalDeferred.complete(Unit)
        }
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        // Dropping all entries stops any ripple from being drawn once the instance leaves
        // composition.
        animations.clear()
    }

    override fun onAbandoned() {
        animations.clear()
    }
}
