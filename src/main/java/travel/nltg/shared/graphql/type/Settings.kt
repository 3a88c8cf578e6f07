/*
 * Declares the GraphQL union ResetPasswordResult, whose possible members are ResetPasswordMember
 * and ResetPasswordError.
 */
package travel.nltg.shared.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Settings {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Settings").build()
  }
}
