/*
 * Registers the GraphQL object type MyDestinationExcursionLink by name, with no interfaces
 * declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MyDestinationExcursionLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyDestinationExcursionLink").build()
  }
}
