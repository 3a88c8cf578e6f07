/*
 * Defines the GraphQL object type FlightSeating by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class FlightSeating {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FlightSeating").build()
  }
}
