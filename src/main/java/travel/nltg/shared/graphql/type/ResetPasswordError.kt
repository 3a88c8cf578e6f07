/*
 * Registers the GraphQL object type ResetPasswordError by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ResetPasswordError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ResetPasswordError").build()
  }
}
