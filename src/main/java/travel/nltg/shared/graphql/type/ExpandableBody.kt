/*
 * Defines the GraphQL object type ExpandableBody by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ExpandableBody {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ExpandableBody").build()
  }
}
