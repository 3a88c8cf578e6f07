/*
 * Bundles the values for one flight card: info strings, flight time, a list of per-flight strings,
 * the stop count and passenger seats.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightCardData(
    val infoStrings: FlightCardInfoStrings,
    val flightTime: String,
    val flights: List<FlightCardFlightStrings>,
    val numberOfStops: Int,
    val seats: List<FlightCardPassengerSeat>
)
