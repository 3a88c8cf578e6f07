/*
 * Holds the link strings for one booking; only self must be given, and every other link defaults
 * to null when omitted.
 */
package se.ixtalin.capp.domain.model.booking

data class BookingLinksModel (
    val self: String,
    val ancillariesUrl: String? = null,
    val priceSpecificationLink: String? = null,
    val bookingDocumentLink: String? = null,
    val bookingTextInfoLink: String? = null,
    val hotelInfoLink: String? = null,
    val contactInfoLink: String? = null,
    val staticInfoLink: String? = null
)
