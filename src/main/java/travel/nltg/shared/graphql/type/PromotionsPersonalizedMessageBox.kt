/*
 * Registers the GraphQL object type PromotionsPersonalizedMessageBox and declares that it
 * implements the PromotionsPersonalized interface.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromotionsPersonalizedMessageBox {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionsPersonalizedMessageBox").interfaces(listOf(
        PromotionsPersonalized.type)).build()
  }
}
