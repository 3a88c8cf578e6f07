/*
 * Maps each refresh-token mutation response to its AuthTokenFragment. It emits null instead of
 * throwing when the response carries errors or lacks data, so callers must read null as a failed
 * refresh.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.RefreshTokenMutation
import travel.nltg.shared.graphql.fragment.AuthTokenFragment

internal class RefreshTokenFlow(
    private val upstream: Flow<ApolloResponse<RefreshTokenMutation.Data>>,
    private val manager: AuthManager,
) : Flow<AuthTokenFragment?> {

    override suspend fun collect(collector: FlowCollector<AuthTokenFragment?>) {
        upstream
            .collect { response ->
                manager.log.d { "response = $response" }
                // Any non-null errors list discards the data, even when data is present too.
                val authTokenFragment = if (response.errors == null) {
                    response.data
                        ?.refreshToken
                        ?.authTokenFragment
                } else {
                    null
                }

                // Each upstream response yields exactly one emission, null included.
                collector.emit(authTokenFragment)
            }
    }
}
