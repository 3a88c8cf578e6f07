/*
 * Holds one flight's departure and arrival airports, each with its own formatted date and time
 * strings, plus the carrier's code, name and flight number; stopOverTime may be null.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightCardFlightStrings(
    val departureAirport: String,
    val departureFormattedDate: String,
    val departureFormattedTime: String,
    val arrivalAirport: String,
    val arrivalFormattedDate: String,
    val arrivalFormattedTime: String,
    val numberOfStops: Int,
    val carrierFlightNumber: String,
    val carrierCode: String,
    val carrierName: String,
    val stopOverTime: String?
)
