/*
 * Exposes the GraphQL ObjectType descriptor for MemberCreated, built from its name alone.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MemberCreated {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberCreated").build()}
}
