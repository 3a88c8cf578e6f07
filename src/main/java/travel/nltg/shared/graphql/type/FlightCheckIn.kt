/*
 * Defines the GraphQL object type FlightCheckIn by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FlightCheckIn {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FlightCheckIn").build()
  }
}
