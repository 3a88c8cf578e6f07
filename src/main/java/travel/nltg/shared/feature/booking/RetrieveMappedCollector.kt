/*
 * Maps each Apollo bookings response to a list of BookingData and forwards it, serving
 * RetrieveMappedFlow.
 */
package travel.nltg.shared.feature.booking

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.BookingsQuery

/**
 * Same logic as CacheAndNetworkMappedCollector; emit casts each value to ApolloResponse, so only
 * that type may be sent in.
 */
internal class RetrieveMappedCollector<T>(private val collector: FlowCollector<List<BookingData>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val responseValue = value as ApolloResponse<BookingsQuery.Data>
        // Responses without data or bookings are skipped; null entries are dropped.
        val mappedValue = responseValue.data?.bookings?.map { it?.bookingFragment?.toData() }?.filterNotNull()
        mappedValue?.let {
            collector.emit(it)
        }
    }
}
