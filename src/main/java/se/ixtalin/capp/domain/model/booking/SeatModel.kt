/*
 * Holds one seat assignment, made up of the seat text and the name and number of the passenger in
 * it.
 */
package se.ixtalin.capp.domain.model.booking

data class SeatModel(
    val seat: String,
    val passengerName: String,
    val passengerNumber: Int
)
