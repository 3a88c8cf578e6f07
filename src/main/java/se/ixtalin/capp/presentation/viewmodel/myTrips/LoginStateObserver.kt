/*
 * Sends each login state to LoginStateHandler; a newer state cancels handling of the previous one.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import kotlinx.coroutines.flow.collectLatest

class LoginStateObserver(private val model: MyTripsViewModel) {

    suspend operator fun invoke() {
        model.authManager.loggedInState.collectLatest(LoginStateHandler(model)::invoke)
    }
}
