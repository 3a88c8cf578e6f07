/*
 * Five seat-booking states: not booked or booked, each with a closed variant, plus unavailable.
 */
package se.ixtalin.capp.presentation.model.booking.flight

enum class SeatingState {
    NOT_BOOKED,
    NOT_BOOKED_CLOSED,
    BOOKED,
    BOOKED_CLOSED,
    UNAVAILABLE
}
