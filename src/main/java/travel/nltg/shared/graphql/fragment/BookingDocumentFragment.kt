/*
 * Holds a booking's id and its required price specification, whose document link may be null.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import travel.nltg.shared.graphql.ApolloId

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "PropertyName")
public data class BookingDocumentFragment(
  public val id: ApolloId,
  public val priceSpecification: PriceSpecification,
) : Fragment.Data {
  public data class PriceSpecification(
    public val documentHref: String?,
  )
}
