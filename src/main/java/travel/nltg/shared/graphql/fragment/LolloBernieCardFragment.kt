/*
 * Holds one card's parsed data: a nullable title and body, plus three nested objects that each
 * pair a __typename string with the fields of another fragment type.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LolloBernieCardFragment(
  val analytics: Analytics?,
  val body: String?,
  val image: Image?,
  val title: String?,
  val url: Url?
) : Fragment.Data {
  data class Analytics(
    val __typename: String,
    val analyticsFragment: AnalyticsFragment
  )

  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  data class Url(
    val __typename: String,
    val websiteFragment: WebsiteFragment
  )
}
