/*
 * Placement step for the initials icon that centres the measured child in a square of side
 * newDiameter, offsetting it by half the spare width and height.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.ui.layout.Placeable

private class PlaceInitialsIcon(
    private val placeable: Placeable,
    private val newDiameter: Int,
    private val currentWidth: Int,
    private val currentHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Integer division rounds down, so a spare gap of 5 pixels puts the child 2 pixels in.
            val x = (newDiameter - currentWidth) / 2
            val y = (newDiameter - currentHeight) / 2
            placeable.placeRelative(x, y)
        }
    }
}
