/*
 * Lists the application events: restart, trip added, booking refresh stages and profile updates.
 */
package se.ixtalin.capp.domain.state

enum class AppEvent {
    RESTART,
    TRIP_ADDED,
    DO_BOOKING_REFRESH,
    BOOKING_REFRESH_STARTED,
    BOOKING_REFRESH_FINISHED,
    PROFILE_UPDATED
}
