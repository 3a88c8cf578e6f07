/*
 * Holds the Accommodation GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Accommodation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Accommodation").build()
  }
}
