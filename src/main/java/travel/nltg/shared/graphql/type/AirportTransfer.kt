/*
 * Holds the AirportTransfer GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AirportTransfer {
  companion object {
    val type: ObjectType = ObjectType.Builder("AirportTransfer").build()
  }
}
