/*
 * Plain value pair of a carrier name and flight code number.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class Carrier(
    val name: String,
    val flightCodeNumber: String
)
