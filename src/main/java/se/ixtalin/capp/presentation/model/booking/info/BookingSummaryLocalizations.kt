/*
 * Groups the five non-null strings used as the booking summary's titles and description.
 */
package se.ixtalin.capp.presentation.model.booking.info

data class BookingSummaryLocalizations(
    val cardTitle: String,
    val bookingDescription: String,
    val expandedTitle: String,
    val collapsedTitle: String,
    val priceDetailsTitle: String
)
