/*
 * Optional accommodation contact text, held as a plain body and an HTML body.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class AccommodationContactInfoEntity(
    val body: String?,
    val header: String?,
    val htmlBody: String?
)
