/*
 * Holds one flight's duration, carrier, departure, arrival and seating; the stop-over and check-in
 * details may be null.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class Flight(
    val flightDuration: String,
    val carrier: Carrier,
    val departure: Departure,
    val arrival: Arrival,
    val seating: SeatingInfo,
    val stopOver: StopOver?,
    val checkIn: CheckInInfo?
)
