/*
 * Registers the GraphQL object type PriceSpecification by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PriceSpecification {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceSpecification").build()
  }
}
