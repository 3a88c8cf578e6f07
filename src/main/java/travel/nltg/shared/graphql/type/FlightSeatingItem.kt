/*
 * Defines the GraphQL object type FlightSeatingItem by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FlightSeatingItem {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FlightSeatingItem").build()
  }
}
