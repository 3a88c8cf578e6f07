/*
 * Wraps the list of Flight items that make up a flight configuration.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightConfig (
	val flights: List<Flight>
)
