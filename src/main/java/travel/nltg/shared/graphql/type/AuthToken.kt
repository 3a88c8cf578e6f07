/*
 * Holds the AuthToken GraphQL object type, built once from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AuthToken {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuthToken").build()
  }
}
