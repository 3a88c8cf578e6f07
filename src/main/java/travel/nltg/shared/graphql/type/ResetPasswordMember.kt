/*
 * Registers the GraphQL object type ResetPasswordMember by name, with no interfaces.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ResetPasswordMember {
  companion object {
    val type: ObjectType = ObjectType.Builder("ResetPasswordMember").build()
  }
}
