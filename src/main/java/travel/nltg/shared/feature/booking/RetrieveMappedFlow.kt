/*
 * Wraps the flow from BookingManager.retrieve so that collecting it maps each response to booking
 * data through RetrieveMappedCollector.
 */
package travel.nltg.shared.feature.booking

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.BookingsQuery

/**
 * No mapping runs until collect is called, and each collect makes a new collector.
 */
internal class RetrieveMappedFlow(private val upstream: Flow<ApolloResponse<BookingsQuery.Data>>) : Flow<List<BookingData>> {
    override suspend fun collect(collector: FlowCollector<List<BookingData>>) {
        val mappedCollector = RetrieveMappedCollector<ApolloResponse<BookingsQuery.Data>>(collector)
        upstream.collect(mappedCollector)
    }
}
