/*
 * Registers the GraphQL object type MyDestinationGridItem by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MyDestinationGridItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyDestinationGridItem").build()
  }
}
