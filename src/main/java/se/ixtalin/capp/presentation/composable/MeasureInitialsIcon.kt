/*
 * Measure function for the initials icon: it measures the child once with the incoming
 * constraints, then reports a square layout whose side is the child's larger dimension.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Lays the content out in a square sized to its larger side, centred.
private object MeasureInitialsIcon : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val currentWidth = placeable.width
        val currentHeight = placeable.height
        // Example: a 40 by 24 child gives a 40 by 40 square, with the child placed at x 0 and y 8.
        val newDiameter = maxOf(currentWidth, currentHeight)
        return measureScope.layout(newDiameter, newDiameter) {
            placeable.placeRelative((newDiameter - currentWidth) / 2, (newDiameter - currentHeight) / 2)
        }
    }
}
