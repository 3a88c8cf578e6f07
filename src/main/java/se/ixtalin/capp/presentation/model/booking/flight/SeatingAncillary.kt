package se.ixtalin.capp.presentation.model.booking.flight

/**
 * The bookable extra behind a flight's seating: its id opens that extra for booking.
 */
data class SeatingAncillary(val id: String)
