package travel.nltg.shared.feature.booking

import kotlinx.coroutines.flow.Flow
import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.BookingsQuery

/**
 * Maps the bookings query into lists of BookingData, either with a refresh flag or from cache and
 * network.
 */
public class BookingManager : FeatureManager<List<BookingData>>() {

    override fun retrieve(refresh: Boolean): Flow<List<BookingData>> {
        val apolloRequestFlow = graphQLManager.query(
            BookingsQuery(),
            refresh
        ).toFlow()
        val mappedFlow = RetrieveMappedFlow(apolloRequestFlow)
        return mappedFlow
    }

    /**
     * Every upstream response that carries bookings is mapped and emitted, so one collection can
     * yield several lists.
     */
    fun retrieveCacheAndNetwork(): Flow<List<BookingData>> {
        val apolloRequestFlow = graphQLManager.queryCacheAndNetwork(
            BookingsQuery()
        ).toFlow()
        val mappedFlow = CacheAndNetworkMappedFlow(apolloRequestFlow)
        return mappedFlow
    }
}
