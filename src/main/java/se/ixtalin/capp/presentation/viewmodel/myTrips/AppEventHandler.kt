package se.ixtalin.capp.presentation.viewmodel.myTrips

import se.ixtalin.capp.domain.state.AppEvent

class AppEventHandler(private val model: MyTripsViewModel) {

    suspend operator fun invoke(appEvent: AppEvent) {
        when (appEvent) {
            // RESTART refreshes even while refreshing is set, and it clears the state first.
            AppEvent.RESTART -> {
                // Clear the state before refreshing
                model.state = null
                model.log.i("Refreshing because of AppEvent.RESTART")
                model.refresh()
            }
            AppEvent.TRIP_ADDED -> {
                model.log.i("Reloading because of AppEvent.TRIP_ADDED")
                model.reload()
            }
            AppEvent.DO_BOOKING_REFRESH -> {
                model.log.i("Refreshing because of AppEvent.DO_BOOKING_REFRESH")
                // Skips while a BOOKING_REFRESH_STARTED has no matching FINISHED yet, so refreshes
                // do not overlap.
                if (!model.refreshing) {
                    model.refresh()
                }
            }
            AppEvent.BOOKING_REFRESH_STARTED -> {
                model.log.i("AppState refresh started")
                // Mark that a refresh is already in progress
                model.refreshing = true
            }
            AppEvent.BOOKING_REFRESH_FINISHED -> {
                model.log.i("AppState refresh finished")
                // Mark that a refresh is no longer in progress
                model.refreshing = false
            }
            else -> {
                // Other events are not handled here
            }
        }
    }
}
