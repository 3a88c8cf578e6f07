/*
 * Defines the GraphQL object type Flight by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Flight {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Flight").build()
  }
}
