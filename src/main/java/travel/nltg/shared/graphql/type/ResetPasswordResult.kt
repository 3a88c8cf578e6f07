package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.UnionType

public class ResetPasswordResult {
  public companion object {
    /**
     * Union whose members are exactly ResetPasswordMember and ResetPasswordError; no other
     * typename.
     */
    public val type: UnionType = UnionType("ResetPasswordResult", ResetPasswordMember.type,
        ResetPasswordError.type)
  }
}
