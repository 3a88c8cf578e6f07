/*
 * Registers PromotionsPersonalizedAdvancedTape as a GraphQL object type; unlike
 * PromotionsPersonalizedAdvanced, it declares no interface.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionsPersonalizedAdvancedTape {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionsPersonalizedAdvancedTape").build()
  }
}
