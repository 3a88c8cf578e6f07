/*
 * Holds the parsed result of a GraphQL weather fragment for an accommodation: a required title,
 * plus an optional image, preview list and extended list, where each list and each of its entries
 * may be null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AccommodationWeatherFragment(
  val extended: List<Extended?>?,
  val preview: List<Preview?>?,
  val image: Image?,
  val title: String
) : Fragment.Data {
  data class Extended(
    val morning: Morning?,
    val afternoon: Afternoon?,
    val evening: Evening?,
    val night: Night?
  )

  data class Preview(
    val date: String,
    val temperature: String,
    val weatherSymbol: String
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  /**
   * Morning, Afternoon, Evening and Night share one shape, each pairing a __typename with a reused
   * ExtendedForecastFragment.
   */
  data class Morning(
    val __typename: String,
    val extendedForecastFragment: ExtendedForecastFragment
  )

  data class Afternoon(
    val __typename: String,
    val extendedForecastFragment: ExtendedForecastFragment
  )

  data class Evening(
    val __typename: String,
    val extendedForecastFragment: ExtendedForecastFragment
  )

  data class Night(
    val __typename: String,
    val extendedForecastFragment: ExtendedForecastFragment
  )
}
