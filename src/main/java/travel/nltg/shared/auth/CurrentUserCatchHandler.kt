package travel.nltg.shared.auth

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

import travel.nltg.shared.graphql.MyAccountQuery

internal class CurrentUserCatchHandler {
    /**
     * The collector and error are ignored, so a failed query ends the flow with no value and no
     * rethrow.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<MyAccountQuery.Data>>,
        e: Throwable
    ){
        // The created flow is discarded, so the error is swallowed and nothing is emitted
        flowOf(null)
    }
}
