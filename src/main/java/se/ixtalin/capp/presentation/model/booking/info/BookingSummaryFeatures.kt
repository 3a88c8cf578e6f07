/*
 * Carries one boolean feature flag, nativePriceSpecifcation, for the booking summary.
 */
package se.ixtalin.capp.presentation.model.booking.info

data class BookingSummaryFeatures(
    val nativePriceSpecifcation: Boolean
)
