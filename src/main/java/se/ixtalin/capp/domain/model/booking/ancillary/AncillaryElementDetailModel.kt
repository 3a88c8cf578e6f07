/*
 * Pairs a resolved AncillaryType with the TileModel built for that layout.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillaryElementDetailModel(
        val type: AncillaryType,
        val ancillaries: TileModel
)
