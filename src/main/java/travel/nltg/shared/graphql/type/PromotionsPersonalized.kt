/*
 * Declares the GraphQL interface PromotionsPersonalized, named as an interface by the Advanced,
 * MessageBox and Simple object types.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class PromotionsPersonalized {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PromotionsPersonalized").build()
  }
}
