/*
 * Holds an interval fragment's data in data classes that Apollo returns as Fragment.Data. Nearly
 * every field is nullable, including each entry in the tab list; only Image's href and type and
 * both Tab fields are required, with each Tab pairing its __typename and a TabFragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.type.BookingState

data class IntervalFragment(
    val id: ApolloId?,
    val bookingState: BookingState?,
    val endDate: String?,
    val tabs: List<Tab?>?,
    val topSection: TopSection?,
    val startDate: String?
) : Fragment.Data {
    data class Image(
        val href: String,
        val type: String
    )

    data class Gallery(
        val hotelCode: String?
    )

    data class Weather(
        val resortCode: String?
    )

    data class TopSection(
        val title: String?,
        val collapsedTitle: String?,
        val image: Image?,
        val gallery: Gallery?,
        val weather: Weather?
    )

    data class Tab(
        val __typename: String,
        val tabFragment: TabFragment
    )
}
