/*
 * Registers the GraphQL object type PromotionsPersonalizedSimple and declares that it implements
 * the PromotionsPersonalized interface.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionsPersonalizedSimple {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionsPersonalizedSimple").interfaces(listOf(
        PromotionsPersonalized.type)).build()
  }
}
