/*
 * Registers the GraphQL object type PuzzelChatAvailability by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PuzzelChatAvailability {
  companion object {
    val type: ObjectType = ObjectType.Builder("PuzzelChatAvailability").build()
  }
}
