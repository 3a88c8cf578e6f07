/*
 * Passes each app event to AppEventHandler, cancelling unfinished handling when a newer event
 * arrives.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import kotlinx.coroutines.flow.collectLatest

class AppEventObserver(private val model: MyTripsViewModel) {

    suspend operator fun invoke() {
        model.appState.appEvents.collectLatest(AppEventHandler(model)::invoke)
    }
}
