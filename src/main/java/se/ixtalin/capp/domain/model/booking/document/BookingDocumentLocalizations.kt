/*
 * Holds the booking document title and text, both required non-null strings.
 */
package se.ixtalin.capp.domain.model.booking.document

data class BookingDocumentLocalizations(
        val bookingDocumentTitle: String,
        val bookingDocumentText: String
)
