/*
 * Registers the GraphQL object type Query by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
