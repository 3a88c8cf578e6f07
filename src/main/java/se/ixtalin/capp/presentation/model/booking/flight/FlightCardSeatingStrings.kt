/*
 * Holds a list of string pairs describing seating for a flight card.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class FlightCardSeatingStrings(
        val seats : List<Pair<String, String>>
)
