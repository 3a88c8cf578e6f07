/*
 * Holds the Address GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Address {
  companion object {
    val type: ObjectType = ObjectType.Builder("Address").build()
  }
}
