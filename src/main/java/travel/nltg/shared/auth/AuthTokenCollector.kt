/*
 * Receives each AuthToken from a flow and syncs it into AuthManager, storing a changed token and
 * recomputing the login state when needed.
 */
package travel.nltg.shared.auth

import kotlinx.coroutines.flow.FlowCollector

internal class AuthTokenCollector(private val manager: AuthManager) : FlowCollector<AuthToken> {
    override suspend fun emit(value: AuthToken) {
        // Update user state if token has changed
        val oldToken = manager.currentAuthToken

        if (value != oldToken) {
            manager.log.i { "New AuthToken state: valid=${value.isValid()}" }
            manager.currentAuthToken = value

            // The state only moves while it is still LOADING or when validity flips, so a new but
            // equally valid token leaves LOGGED_IN or IMPERSONATING untouched.
            if (manager.loggedInState.value == LoginState.LOADING ||
                oldToken.isValid() != value.isValid()) {
                manager._loggedInState.value = if (value.isValid()) {
                    LoginState.LOGGED_IN
                } else {
                    LoginState.LOGGED_OUT
                }
            }
        }
    }
}
