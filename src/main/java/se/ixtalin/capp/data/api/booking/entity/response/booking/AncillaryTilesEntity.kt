/*
 * Places ancillaries into named tile slots; every slot is nullable, so any subset of positions may
 * be filled.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class AncillaryTilesEntity(
        val leftBottom: AncillaryEntity?,
        val leftTop: AncillaryEntity?,
        val right: AncillaryEntity?,
        val left: AncillaryEntity?,
        val rightBottom: AncillaryEntity?,
        val rightTop: AncillaryEntity?,
        val full: AncillaryEntity?
)
