/*
 * Links one seat label to a passenger's name and number.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class Seat(

    val seat: String,
    val passengerName: String,
    val passengerNumber: Int
)
