/*
 * Bundles a non-null booking document link string with its localization texts.
 */
package se.ixtalin.capp.domain.model.booking.document

data class BookingDocumentConfig(
        val bookingDocumentLink: String,
        val localizations: BookingDocumentLocalizations
)
