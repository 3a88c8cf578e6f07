/*
 * Registers the GraphQL object type PromotionsPersonalizedAdvanced and declares that it implements
 * the PromotionsPersonalized interface.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionsPersonalizedAdvanced {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionsPersonalizedAdvanced").interfaces(listOf(
        PromotionsPersonalized.type)).build()
  }
}
