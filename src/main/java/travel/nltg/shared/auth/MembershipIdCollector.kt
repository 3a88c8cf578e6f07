/*
 * Narrows account query responses to the membership id, emitting it downstream only when the
 * nested data path resolves to non-null. Other responses are skipped without error.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import travel.nltg.shared.graphql.MyAccountQuery

internal class MembershipIdCollector(
    private val collector: FlowCollector<String>
): FlowCollector<ApolloResponse<MyAccountQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<MyAccountQuery.Data>) {
        val membershipId = value.data?.myAccount?.myAccountFragment?.membershipId

        if (membershipId != null) {
            collector.emit(membershipId)
        }
    }
}
