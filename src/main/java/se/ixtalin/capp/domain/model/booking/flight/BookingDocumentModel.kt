/*
 * Carries the link string for a single booking document.
 */
package se.ixtalin.capp.domain.model.booking.flight

data class BookingDocumentModel(
        val bookingDocumentLink: String
)
