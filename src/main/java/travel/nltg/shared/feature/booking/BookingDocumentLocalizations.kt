/*
 * Holds two non-null strings, the booking document's title and its text.
 */
package travel.nltg.shared.feature.booking

data class BookingDocumentLocalizations(
    val bookingDocumentTitle: String,
    val bookingDocumentText: String
)
