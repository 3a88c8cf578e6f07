/*
 * Maps each Apollo bookings response to a list of BookingData and passes it to the downstream
 * collector for CacheAndNetworkMappedFlow.
 */
package travel.nltg.shared.feature.booking

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import travel.nltg.shared.graphql.BookingsQuery

/**
 * T is unconstrained, but emit casts every value to ApolloResponse, so only that type may be sent
 * in.
 */
internal class CacheAndNetworkMappedCollector<T>(private val collector: FlowCollector<List<BookingData>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val responseValue = value as ApolloResponse<BookingsQuery.Data>
        // Responses without data or bookings are skipped; null entries are dropped.
        val mappedValue = responseValue.data?.bookings?.map { it?.bookingFragment?.toData() }?.filterNotNull()
        // An empty bookings list still emits an empty list; only a missing list emits nothing.
        mappedValue?.let {
            collector.emit(it)
        }
    }
}
