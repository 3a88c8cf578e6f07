/*
 * Text block with optional header and a flag marking HTML body.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class AccommodationContactInfoModel(
    val bodyContainsHtml: Boolean,
    val body: String,
    val header: String?
)
