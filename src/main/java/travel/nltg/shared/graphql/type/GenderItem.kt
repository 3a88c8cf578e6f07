/*
 * Defines the GraphQL object type GenderItem by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class GenderItem {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GenderItem").build()
  }
}
