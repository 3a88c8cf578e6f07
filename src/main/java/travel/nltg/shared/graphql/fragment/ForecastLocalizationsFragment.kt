/*
 * Carries a single required forecastTitle string as GraphQL fragment data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ForecastLocalizationsFragment(
  val forecastTitle: String
) : Fragment.Data
