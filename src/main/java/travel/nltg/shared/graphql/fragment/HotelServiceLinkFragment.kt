/*
 * Holds optional analytics, body, image, title and url. Each nested wrapper pairs a __typename
 * string with one required fragment object, so only the wrapper itself, not its fragment, can be
 * null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class HotelServiceLinkFragment(
  public val analytics: Analytics?,
  public val body: String?,
  public val image: Image?,
  public val title: String?,
  public val url: Url?,
) : Fragment.Data {
  public data class Analytics(
    public val __typename: String,
    public val analyticsFragment: AnalyticsFragment,
  )

  public data class Image(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class Url(
    public val __typename: String,
    public val websiteFragment: WebsiteFragment,
  )
}
