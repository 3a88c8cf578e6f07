/*
 * Pairs a required booking document link with its localized title and text.
 */
package travel.nltg.shared.feature.booking

data class BookingDocumentConfig(
    val bookingDocumentLink: String,
    val localizations: BookingDocumentLocalizations
)
