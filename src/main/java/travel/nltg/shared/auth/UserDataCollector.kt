/*
 * Maps each account query response to UserData via toUserData and forwards it. Responses with null
 * data, or where the mapping yields null, are dropped.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

import travel.nltg.shared.graphql.MyAccountQuery

internal class UserDataCollector(
    private val collector: FlowCollector<UserData>
) : FlowCollector<ApolloResponse<MyAccountQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<MyAccountQuery.Data>) {
        val userData = value.data?.toUserData()

        if (userData != null) {
            collector.emit(userData)
        }
    }
}
