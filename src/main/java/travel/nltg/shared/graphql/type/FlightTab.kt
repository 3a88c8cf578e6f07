/*
 * Defines the GraphQL object type FlightTab by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FlightTab {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FlightTab").build()
  }
}
