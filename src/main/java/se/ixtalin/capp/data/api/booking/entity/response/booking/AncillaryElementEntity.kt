/*
 * Pairs a required type string with its required tile layout.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class AncillaryElementEntity(
        val type: String,
        val ancillaries: AncillaryTilesEntity
)
