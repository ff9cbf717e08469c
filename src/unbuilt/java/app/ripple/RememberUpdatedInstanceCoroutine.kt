/*
 * Routes interactions from a source into a ripple instance. Press starts a ripple, while release
 * and cancel finish the ripple of their matching press. Hover, focus and drag starts are pushed
 * onto the state layer's interaction list, and their ends remove the matching start. After each
 * list change, the newest entry is compared with the state layer's current one. If they differ, an
 * alpha animation is launched toward the new level, or down to 0 when the list is empty. The
 * function suspends for as long as the collection runs.
 */
package app.ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the interactions of [interactionSource] and forwards them to [instance]:
 * presses become ripples, all other interactions drive its state layer.
 */
internal suspend fun CoroutineScope.rememberUpdatedInstance(
    interactionSource: InteractionSource,
    instance: RippleIndicationInstance,
) {
    // collect suspends here, so ripples and alpha animations are launched in the receiver scope
    // and never block later events.
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press ->
                instance.addRipple(interaction, this)
            is PressInteraction.Release ->
                instance.removeRipple(interaction.press)
            is PressInteraction.Cancel ->
                instance.removeRipple(interaction.press)
            else -> {
                // Hover, focus and drag events all share one state layer, which holds a single
                // alpha.
                val stateLayer = instance.stateLayer
                val interactions = stateLayer.interactions
                // Interaction types not listed here return early, leaving the list and the
                // animation untouched.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    else -> return@collect
                }
                // Animate the state layer only when the topmost interaction changes.
                val newInteraction = interactions.lastOrNull()
                // Example: a hover enter, then a focus, gives the list [hover, focus]. The last
                // entry is the focus, which differs from the current hover, so the layer animates
                // to focusedAlpha.
                if (stateLayer.currentInteraction != newInteraction) {
                    if (newInteraction != null) {
                        val rippleAlpha = stateLayer.rippleAlpha
                        // The target alpha comes from the event just received, not from the new
                        // top entry. A removal or any other kind of event yields 0.
                        val targetAlpha = when (interaction) {
                            is HoverInteraction.Enter -> rippleAlpha.value.hoveredAlpha
                            is FocusInteraction.Focus -> rippleAlpha.value.focusedAlpha
                            is DragInteraction.Start -> rippleAlpha.value.draggedAlpha
                            else -> 0f
                        }
                        // The fade-in speed depends on the new top entry: focus and drag use 45 ms
                        // linear, and hover uses the default tween.
                        val incomingSpec = when (newInteraction) {
                            is HoverInteraction.Enter -> DefaultTweenSpec
                            is FocusInteraction.Focus ->
                                TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                            is DragInteraction.Start ->
                                TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                            else -> DefaultTweenSpec
                        }
                        launch {
                            stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec)
                        }
                    } else {
                        val currentInteraction = stateLayer.currentInteraction
                        // The fade-out speed depends on the interaction that was showing: a drag
                        // fades over 150 ms linear, and the others use the default tween.
                        val outgoingSpec = when (currentInteraction) {
                            is HoverInteraction.Enter -> DefaultTweenSpec
                            is FocusInteraction.Focus -> DefaultTweenSpec
                            is DragInteraction.Start ->
                                TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                            else -> DefaultTweenSpec
                        }
                        launch {
                            stateLayer.animatedAlpha.animateTo(0f, outgoingSpec)
                        }
                    }
                    // Stored so the next event compares against the interaction now shown.
                    stateLayer.currentInteraction = newInteraction
                }
            }
        }
    }
}
