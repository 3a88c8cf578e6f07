/*
 * Defines the GraphQL object type FlightTransfer by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FlightTransfer {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FlightTransfer").build()
  }
}
