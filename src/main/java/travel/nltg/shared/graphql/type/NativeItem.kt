/*
 * Registers the GraphQL object type NativeItem by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class NativeItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("NativeItem").build()
  }
}
