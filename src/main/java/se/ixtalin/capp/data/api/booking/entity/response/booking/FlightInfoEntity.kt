/*
 * Holds a flight's flightTime text and its formatted form, both nullable.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class FlightInfoEntity(
    val flightTime: String?,
    val formattedFlightTime: String?
)
