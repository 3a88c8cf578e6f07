/*
 * Registers the GraphQL object type Promotions by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Promotions {
  companion object {
    val type: ObjectType = ObjectType.Builder("Promotions").build()
  }
}
