/*
 * Assigns one seat label to a passenger identified by name and number.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class SeatEntity(
    val seat: String,
    val passengerName: String,
    val passengerNumber: Int
)
