/*
 * Holds the localized labels and titles for a flight card, which toFlightCardInfoStrings fills
 * from the GraphQL localization fragment.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightCardInfoStrings(
    val dateLabel: String,
    val durationLabel: String,
    val flightNumberLabel: String,
    val flightsLabel: String,
    val multipleLegsPluralLabel: String,
    val multipleLegsSingularLabel: String,
    val bookSeatingButtonTitle: String,
    val seatsTitle: String,
    val stopOverLabel: String,
)
