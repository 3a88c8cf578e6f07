/*
 * Registers the GraphQL object type MyDestinationGrid by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MyDestinationGrid {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyDestinationGrid").build()
  }
}
