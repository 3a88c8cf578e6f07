/*
 * Turns each impersonation mutation response into either an emitted AuthToken or a thrown
 * ImpersonateException, updating AuthManager state along the way.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import travel.nltg.shared.graphql.ImpersonateMutation
import travel.nltg.shared.graphql.type.ImpersonateErrorCode

internal class ImpersonateResultCollector(
    private val collector: FlowCollector<AuthToken>,
    private val manager: AuthManager,
    private val email: String
) : FlowCollector<ApolloResponse<ImpersonateMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<ImpersonateMutation.Data>) {
        val impersonateByEmail = value.data?.impersonateByEmail
        val error = impersonateByEmail?.onImpersonateMemberError
        val token = impersonateByEmail?.onAuthToken?.authTokenFragment?.token

        // Success needs all three conditions: no member error branch, no GraphQL errors and a
        // non-blank token. A blank token with no errors still fails.
        if (error == null && !value.hasErrors() && !token.isNullOrBlank()) {
            // No refresh value is taken from the response, so the refresh header is set to an
            // empty string.
            manager.currentAuthToken = AuthToken(authHeaderValue = token, refreshHeaderValue = "")
            manager._loggedInState.value = LoginState.IMPERSONATING
            manager.impersonatingEmail = email
            manager.isAdmin = false

            collector.emit(manager.currentAuthToken)
        } else {
            manager.log.e { "Could not impersonate: ${error?.errorCode}"  }

            if (error?.errorCode == ImpersonateErrorCode.NOT_AN_ADMIN) {
                manager.isAdmin = false
            }
            // The thrown exception ends collection of the upstream flow. errorCode is null when
            // the failure came from GraphQL errors or a missing token.
            throw AuthManager.ImpersonateException(error?.errorCode)
        }
    }
}
