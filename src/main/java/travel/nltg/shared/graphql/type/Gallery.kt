/*
 * Defines the GraphQL object type Gallery by name, with no fields declared.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Gallery {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Gallery").build()
  }
}
