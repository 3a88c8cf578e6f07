/*
 * Exposes account query responses as a flow of membership id strings by collecting the upstream
 * through MembershipIdCollector, so responses without an id emit nothing.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import travel.nltg.shared.graphql.MyAccountQuery

internal class MembershipIdFlow(
    private val upstream: Flow<ApolloResponse<MyAccountQuery.Data>>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MembershipIdCollector(collector))
    }
}
