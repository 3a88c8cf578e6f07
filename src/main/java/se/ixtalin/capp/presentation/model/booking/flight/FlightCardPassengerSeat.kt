package se.ixtalin.capp.presentation.model.booking.flight

/**
 * A passenger's name and seat on the flight card; either may be missing.
 */
typealias FlightCardPassengerSeat = Pair<String?, String?>
