/*
 * Groups the resolved text for a flight details card: titles, labels, collapsed and expanded
 * toggle titles, singular and plural leg labels, long time and date format patterns, and nested
 * seating, stopover and check-in strings.
 */
package se.ixtalin.capp.domain.model.booking.flight

data class FlightDetailsLocalizations (
    val outFlightTitle: String,
    val homeFlightTitle: String,
    val flightDateLabel: String,
    val flightDurationLabel: String,
    val collapsedTitle: String,
    val expandedTitle: String,
    val flightNumberLabel: String,
    val flightFlightsLabel: String,
    val flightMultipleLegsSingularLabel: String,
    val flightMultipleLegsPluralLabel: String,
    val flightTimeFormatLong: String,
    val flightDateFormatLong: String,
    val flightSeatingLocalizations: FlightSeatingLocalizations,
    val stopoverLocalizations: StopoverLocalizations,
    val checkInLocalizations: CheckInLocalizations
)
