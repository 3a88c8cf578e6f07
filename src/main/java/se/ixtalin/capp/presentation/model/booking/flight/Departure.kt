/*
 * Departure time and date are plain strings, while the airport name and code may be null.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class Departure(
    val departureTime: String,
    val departureDate: String,
    val airport: String?,
    val airportCode: String?
)
