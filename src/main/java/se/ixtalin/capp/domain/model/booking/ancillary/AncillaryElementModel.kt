/*
 * Raw element whose type string is resolved later by toElementDetails.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillaryElementModel(
        val type: String,
        val ancillaries: AncillaryTileModel
)
