/*
 * Registers the GraphQL object type Passenger by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Passenger {
  companion object {
    val type: ObjectType = ObjectType.Builder("Passenger").build()
  }
}
