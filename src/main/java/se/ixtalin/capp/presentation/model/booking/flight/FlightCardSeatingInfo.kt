/*
 * Holds seating info text with an optional placeholder and link text.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightCardSeatingInfo(
    val infoText: String,
    val placeholder: String? = null,
    val linkText: String? = null
)
