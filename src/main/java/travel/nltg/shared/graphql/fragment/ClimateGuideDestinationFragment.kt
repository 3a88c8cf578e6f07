/*
 * Holds climate figures for one destination plus its website, whose fields come from
 * WebsiteFragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ClimateGuideDestinationFragment(
  val destinationName: String,
  val temperatureMin: Int,
  val temperatureMax: Int,
  val hoursOfSunPerDay: Int,
  val temperatureWater: Int,
  val website: Website
) : Fragment.Data {
  data class Website(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )
}
