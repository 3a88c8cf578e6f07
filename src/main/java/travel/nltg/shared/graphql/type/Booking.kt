/*
 * Holds the Booking GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Booking {
  companion object {
    val type: ObjectType = ObjectType.Builder("Booking").build()
  }
}
