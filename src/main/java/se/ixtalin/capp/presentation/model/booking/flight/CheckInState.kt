/*
 * Eight check-in states: six pair window timing with check-in progress, plus UNAVAILABLE and
 * HIDDEN.
 */
package se.ixtalin.capp.presentation.model.booking.flight

enum class CheckInState {
    NOT_OPENED_YET,
    OPENED_NOT_CHECKED_IN,
    OPENED_SOME_CHECKED_IN,
    OPENED_ALL_CHECKED_IN,
    CLOSED_NOT_ALL_CHECKED_IN,
    CLOSED_ALL_CHECKED_IN,
    UNAVAILABLE,
    HIDDEN
}
