/*
 * Turns each login mutation response into a Unit emission after the returned tokens are stored on
 * the AuthManager. It throws LoginException on a member error or on missing tokens, so collectors
 * learn of failure through an exception rather than a value.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.single
import travel.nltg.shared.graphql.LoginMutation

internal class LoginFlow(
    private val upstream: Flow<ApolloResponse<LoginMutation.Data>>,
    private val manager: AuthManager,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { response ->
            val data: LoginMutation.Data = response.dataAssertNoErrors

            // A member error ends collection with the server's error code before any token is
            // read.
            data.login.onLoginMemberError?.let {
                throw LoginException(it.errorCode)
            }

            val authTokenFragment = data.login.onMemberLoggedIn?.authToken?.authTokenFragment

            val token = authTokenFragment?.token
            val refreshToken = authTokenFragment?.refreshToken
            val jwtToken = authTokenFragment?.jwtToken
            // isAdmin falls back to false when the fragment or its flag is absent.
            val isAdmin = authTokenFragment?.isAdmin ?: false

            val missingProperties = token.isNullOrBlank() ||
                    refreshToken.isNullOrBlank() ||
                    jwtToken.isNullOrBlank()

            if (missingProperties) {
                // single() waits for the logout flow's one value and throws if it emits none or
                // more than one, so a bad logout replaces the LoginException below.
                if (manager.isUserLoggedIn()) {
                    // Invalidate refresh token on server
                    manager.logout().single()
                }
                throw LoginException(message = "Missing required properties")
            }

            // All three tokens are non-blank here because of the check above; impersonation is
            // cleared before the new tokens are stored.
            manager.impersonatingEmail = null
            manager.setTokens(token, refreshToken, jwtToken, isAdmin)
            // will tell success
            collector.emit(Unit)
        }
    }
}
