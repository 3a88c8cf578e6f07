package se.ixtalin.capp.presentation.viewmodel.myTrips

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.MessageBoxQuery

/**
 * Nothing is emitted to the collector, so no fallback response follows a failure.
 */
internal class MessageBoxErrorHandler {

    // Failures of the message box query are ignored.
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<MessageBoxQuery.Data>>,
        e: Throwable
    ) {
    }
}
