/*
 * Holds one promotion's fragment data: its ID, plus analytics and website objects that each carry
 * a typename and nested fragment data.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import travel.nltg.shared.graphql.ApolloId

public data class PromotionsPersonalizedFragment(
  public val promotionId: ApolloId,
  public val analytics: Analytics,
  public val website: Website,
) : Fragment.Data {
  /**
   * Keeps the typename alongside the nested analytics fragment's fields.
   */
  public data class Analytics(
    public val __typename: String,
    public val promotionsPersonalizeAnalyticsFragment: PromotionsPersonalizeAnalyticsFragment,
  )

  public data class Website(
    public val __typename: String,
    public val websiteFragment: WebsiteFragment,
  )
}
