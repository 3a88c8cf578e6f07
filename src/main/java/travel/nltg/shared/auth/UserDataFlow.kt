/*
 * Flow of UserData over account query responses; nothing runs until it is collected, and then each
 * response passes through UserDataCollector.
 */
package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import travel.nltg.shared.graphql.MyAccountQuery

internal class UserDataFlow(
    private val upstream: Flow<ApolloResponse<MyAccountQuery.Data>>
) : Flow<UserData> {
    override suspend fun collect(collector: FlowCollector<UserData>) {
        upstream.collect(UserDataCollector(collector))
    }
}
