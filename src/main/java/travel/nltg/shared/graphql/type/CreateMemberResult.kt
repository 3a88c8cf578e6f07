/*
 * Declares the CreateMemberResult union, whose possible members are MemberCreated and MemberError.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

class CreateMemberResult {
  companion object {
    val type: UnionType =
        UnionType("CreateMemberResult", MemberCreated.type, MemberError.type)
  }
}
