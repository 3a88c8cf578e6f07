/*
 * Exposes the GraphQL ObjectType descriptor for ImpersonateMemberError, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ImpersonateMemberError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImpersonateMemberError").build()}
}
