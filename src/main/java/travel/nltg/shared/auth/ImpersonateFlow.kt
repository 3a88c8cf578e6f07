/*
 * Wraps a flow of impersonation mutation responses so that collecting it yields AuthToken values.
 * Each response is handed to ImpersonateResultCollector, which updates AuthManager for the given
 * email.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import travel.nltg.shared.graphql.ImpersonateMutation

internal class ImpersonateFlow(
    private val upstream: Flow<ApolloResponse<ImpersonateMutation.Data>>,
    private val manager: AuthManager,
    private val email: String
) : Flow<AuthToken> {
    override suspend fun collect(collector: FlowCollector<AuthToken>) {
        upstream.collect(
            ImpersonateResultCollector(collector, manager, email)
        )
    }
}
