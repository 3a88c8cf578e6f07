/*
 * Holds an arrival time with an optional airport name and code.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class Arrival(val arrivalTime: String, val airport: String?, val airportCode: String?)
