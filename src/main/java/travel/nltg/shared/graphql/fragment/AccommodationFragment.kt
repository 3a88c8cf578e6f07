/*
 * Holds an accommodation's GraphQL fragment data as an Apollo Fragment.Data value: a required id,
 * name and resort code, plus five nullable nested sections. Each section pairs its GraphQL
 * __typename with the data of another fragment, so callers read it through that fragment's type.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import travel.nltg.shared.graphql.ApolloId

data class AccommodationFragment(
    val id: ApolloId,
    val hotelService: HotelService?,
    val myDestinationGrid: MyDestinationGrid?,
    val excursionLink: ExcursionLink?,
    val lolloBernie: LolloBernie?,
    val name: String,
    val resortCode: String,
    val weatherForecast: WeatherForecast?
) : Fragment.Data {
    /**
     * __typename keeps the concrete GraphQL type name reported for this nested object.
     */
    data class HotelService(
        val __typename: String,
        val hotelServiceLinkFragment: HotelServiceLinkFragment
    )

    data class MyDestinationGrid(
        val __typename: String,
        val myDestinationGridFragment: MyDestinationGridFragment
    )

    data class ExcursionLink(
        val __typename: String,
        val excursionsLinkFragment: ExcursionsLinkFragment
    )

    data class LolloBernie(
        val __typename: String,
        val lolloBernieCardFragment: LolloBernieCardFragment
    )

    data class WeatherForecast(
        val __typename: String,
        val accommodationWeatherFragment: AccommodationWeatherFragment
    )
}
