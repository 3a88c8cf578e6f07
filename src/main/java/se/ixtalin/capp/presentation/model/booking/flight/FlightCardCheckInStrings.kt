/*
 * Groups the five header and label strings a flight card uses for check-in.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightCardCheckInStrings(
    val checkInClosedHeader: String,
    val checkInClosedLabel: String,
    val checkInButtonLabel: String,
    val checkInInfoLabel: String,
    val changeCheckInLabel: String
)
