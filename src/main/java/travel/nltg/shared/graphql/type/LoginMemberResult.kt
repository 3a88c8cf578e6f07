/*
 * Declares the GraphQL union LoginMemberResult over three object types: MemberLoggedIn,
 * LoginMemberError and AuthToken.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

class LoginMemberResult {
  companion object {
    val type: UnionType = UnionType(
      "LoginMemberResult",
      MemberLoggedIn.type, LoginMemberError.type, AuthToken.type
    )

  }
}
