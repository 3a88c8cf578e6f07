/*
 * Lists a month's destinations, each possibly null, with each entry's climate data coming from
 * ClimateGuideDestinationFragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ClimateGuideFragment(
  val month: String,
  val destinations: List<Destination?>
) : Fragment.Data {
  data class Destination(
    val __typename: String,
    val climateGuideDestinationFragment: ClimateGuideDestinationFragment
  )
}
