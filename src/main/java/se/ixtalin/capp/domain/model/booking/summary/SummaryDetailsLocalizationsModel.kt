/*
 * Five non-null display strings, grouped so SummaryDetailsModel can carry them as its single
 * localizations value.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class SummaryDetailsLocalizationsModel(
    val cardTitle: String,
    val bookingDescription: String,
    val collapsedTitle: String,
    val expandedTitle: String,
    val priceDetailsTitle: String,
)
