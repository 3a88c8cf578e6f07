/*
 * Runs an optional logout mutation inside a producer and sends whether the server confirmed it.
 * The manager is reset after sending, on both success and failure.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import travel.nltg.shared.graphql.LogoutMutation

internal suspend fun ProducerScope<Boolean>.collectLogout(
    mutation: Flow<ApolloResponse<LogoutMutation.Data>>?,
    manager: AuthManager,
) {

    // A null mutation sends nothing and leaves the manager untouched.
    if (mutation == null) return

    mutation
        .catch {
            manager.log.e { "Invalidate token request failed: ${it.message}" }
            send(false)
            manager.reset()
        }
        .collect {
            // Missing data or logout fields count as false.
            val success = it.data?.logout?.success ?: false
            manager.log.i { "Invalidate token response: $success" }
            send(success)
            manager.reset()
        }
}
