/*
 * Exposes the GraphQL ObjectType descriptor for MemberLoggedIn, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MemberLoggedIn {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberLoggedIn").build()}
}
