/*
 * Describes the token fields of an authentication fragment: jwtToken is a required String, while
 * refreshToken, token and isAdmin may be null.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLString

public object authTokenFragmentSelections {
  /**
   * Only jwtToken is wrapped in notNull(), so it is the only value readers can rely on. A response
   * with refreshToken, token and isAdmin all null still matches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jwtToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isAdmin",
      type = GraphQLBoolean.type
    ).build(),
  )
}
