/*
 * Holds the parsed fields of an excursions link: two plain strings plus three wrappers, each
 * pairing a __typename with a nested fragment.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ExcursionsLinkFragment(
  val analytics: Analytics,
  val body: String,
  val image: Image,
  val title: String,
  val url: Url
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
