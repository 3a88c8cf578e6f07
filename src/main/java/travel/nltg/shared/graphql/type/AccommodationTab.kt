/*
 * Holds the AccommodationTab GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AccommodationTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccommodationTab").build()
  }
}
