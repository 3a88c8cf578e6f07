/*
 * Groups ancillary tiles under one id and title, kept in list order.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

data class AncillariesGroup(
    val id: String,
    val title: String,
    val elements: List<AncillaryTileType>,
)
