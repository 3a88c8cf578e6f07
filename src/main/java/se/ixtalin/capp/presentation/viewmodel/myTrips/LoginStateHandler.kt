/*
 * Reacts to login state changes by rebuilding, clearing or refreshing the view model's trip state.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import travel.nltg.shared.auth.LoginState

class LoginStateHandler(private val model: MyTripsViewModel) {
    suspend operator fun invoke(state: LoginState) {
        when (state) {
            LoginState.ALREADY_LOGGED_IN, LoginState.ALREADY_LOGGED_OUT -> {
                model.log.i("Preparing new state because of ${state.name}")
                // Admin status decides the argument here, whereas fresh logins and impersonation
                // always pass true.
                model.prepareStates(model.authManager.isAdmin())
            }
            LoginState.IMPERSONATION_ENDING -> {
                model.log.i("Removing state since impersonation is ending")
                // This only clears the state; no refresh or rebuild is started here.
                model.state = null
            }
            LoginState.LOGGED_IN, LoginState.IMPERSONATING -> {
                model.log.i("Preparing new state because of ${state.name}")
                model.prepareStates(true)
            }
            LoginState.LOGGED_OUT -> {
                // Start by clearing old states, then refresh
                model.log.i("Cleaning old data and refreshing because of LoginState.LOGGED_OUT")
                // Clearing before the refresh leaves no old data in place if the refresh fails.
                model.state = null
                model.refresh()
            }
            else -> {
                // Nothing to do
            }
        }
    }
}
