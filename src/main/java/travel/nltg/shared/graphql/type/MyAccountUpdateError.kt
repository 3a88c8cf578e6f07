/*
 * Registers the GraphQL object type MyAccountUpdateError by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MyAccountUpdateError {
  companion object {
    val type: ObjectType = ObjectType.Builder("MyAccountUpdateError").build()
  }
}
