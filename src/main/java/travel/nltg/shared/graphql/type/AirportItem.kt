/*
 * Holds the AirportItem GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AirportItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("AirportItem").build()
  }
}
