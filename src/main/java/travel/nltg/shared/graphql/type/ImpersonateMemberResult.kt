/*
 * Declares the GraphQL union ImpersonateMemberResult, whose possible members are the AuthToken and
 * ImpersonateMemberError object types.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

class ImpersonateMemberResult {
  companion object {
    val type: UnionType = UnionType(
      "ImpersonateMemberResult",
      AuthToken.type, ImpersonateMemberError.type
    )

  }
}
