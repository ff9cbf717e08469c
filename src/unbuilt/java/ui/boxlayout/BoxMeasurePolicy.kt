/*
 * Measures children with the incoming constraints, or with zero minimums unless matchParentSize is
 * set. The box takes the largest child width and height, but never less than the minimum
 * constraints. Each child is then placed by placeInBox using alignment. With no children, the box
 * takes the minimum size and places nothing.
 */
package ui.boxlayout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class BoxMeasurePolicy(
  val alignment: Alignment,
  val matchParentSize: Boolean
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    if (measurables.isEmpty()) {
      return layout(
        constraints.minWidth,
        constraints.minHeight
      ) {}
    }

    val contentConstraints = if (matchParentSize) {
      constraints
    } else {
      // Dropping the minimums lets a child be smaller than the box: with minWidth 200, a 50-wide
      // child measures 50 while the box stays 200.
      constraints.copy(minWidth = 0, minHeight = 0)
    }

    // The single-child path skips the placeables array and computes the same size as the loop.
    if (measurables.size == 1) {
      val measurable = measurables[0]
      checkMeasurable(measurable)
      val placeable = measurable.measure(contentConstraints)
      val boxWidth = maxOf(constraints.minWidth, placeable.width)
      val boxHeight = maxOf(constraints.minHeight, placeable.height)
      return layout(boxWidth, boxHeight) {
        placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
      }
    } else {
      val placeables = arrayOfNulls<Placeable>(measurables.size)
      var boxWidth = constraints.minWidth
      var boxHeight = constraints.minHeight
      for (i in measurables.indices) {
        val measurable = measurables[i]
        checkMeasurable(measurable)
        val placeable = measurable.measure(contentConstraints)
        placeables[i] = placeable
        boxWidth = maxOf(boxWidth, placeable.width)
        boxHeight = maxOf(boxHeight, placeable.height)
      }
      // place the children
      return layout(boxWidth, boxHeight) {
        for (i in placeables.indices) {
          // The measuring loop filled every slot, so this cast to Placeable holds.
          val placeable = placeables[i] as Placeable
          placeInBox(placeable, measurables[i], layoutDirection, boxWidth, boxHeight, alignment)
        }
      }
    }
  }
}
