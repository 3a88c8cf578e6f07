/*
 * Flat form of a tile with seven nullable slots, covering every slot name that the TileModel
 * layouts use.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillaryTileModel(
    val leftBottom: AncillaryModel?,
    val leftTop: AncillaryModel?,
    val right: AncillaryModel?,
    val left: AncillaryModel?,
    val rightBottom: AncillaryModel?,
    val rightTop: AncillaryModel?,
    val full: AncillaryModel?
)
