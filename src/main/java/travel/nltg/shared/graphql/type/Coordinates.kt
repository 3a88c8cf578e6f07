/*
 * Defines the GraphQL object type Coordinates by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Coordinates {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Coordinates").build()
  }
}
