/*
 * Title text with integer style and color values for an expand button.
 */
package se.ixtalin.capp.presentation.model.trip.card.base.expand

data class ExpandButtonDataState(val title: String, val style: Int, val color: Int)
