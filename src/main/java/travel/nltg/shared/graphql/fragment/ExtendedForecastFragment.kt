/*
 * Holds one extended forecast entry as plain strings, with an optional background image that pairs
 * its GraphQL type name with an ImageFragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ExtendedForecastFragment(
  val backgroundImage: BackgroundImage?,
  val headerTime: String,
  val fromDate: String,
  val toDate: String,
  val temperature: String,
  val weatherSymbol: String,
  val windSpeed: String,
  val inspirationalText: String?,
  val dayOfWeek: String,
) : Fragment.Data {
  data class BackgroundImage(
    val __typename: String,
    val imageFragment: ImageFragment,
  )
}
