/*
 * Wraps the cache-and-network Apollo flow so that collecting it maps each response to booking data
 * through CacheAndNetworkMappedCollector.
 */
package travel.nltg.shared.feature.booking

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.BookingsQuery

/**
 * Mapping happens per collect, and a new collector is made each time.
 */
internal class CacheAndNetworkMappedFlow(private val upstream: Flow<ApolloResponse<BookingsQuery.Data>>) : Flow<List<BookingData>> {
    override suspend fun collect(collector: FlowCollector<List<BookingData>>) {
        val mappedCollector = CacheAndNetworkMappedCollector<ApolloResponse<BookingsQuery.Data>>(collector)
        upstream.collect(mappedCollector)
    }
}
