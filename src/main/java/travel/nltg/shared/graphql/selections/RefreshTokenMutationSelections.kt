/*
 * Describes the refreshToken mutation's selection for Apollo's normalized cache: one non-null
 * AuthToken field whose contents come from the auth token fragment, reached through a type check
 * on __typename.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.authTokenFragmentSelections
import travel.nltg.shared.graphql.type.AuthToken
import travel.nltg.shared.graphql.type.GraphQLString

public object RefreshTokenMutationSelections {
  /**
   * possibleTypes holds only AuthToken, so the fragment's fields apply only when __typename is
   * AuthToken.
   */
  private val __refreshToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AuthToken",
      possibleTypes = listOf("AuthToken")
    ).selections(
      selections = authTokenFragmentSelections.__root
    ).build()
  )

  /**
   * The schema argument is named refreshToken but reads the operation variable named token, so
   * renaming either side requires keeping this pair matched.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshToken",
      type = AuthToken.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "refreshToken",
          value = CompiledVariable("token")
        ).build()
      )
    ).selections(
      selections = __refreshToken
    ).build()
  )
}
