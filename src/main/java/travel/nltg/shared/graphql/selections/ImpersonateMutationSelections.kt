/*
 * Describes the fields the Impersonate mutation reads. impersonateByEmail is called with the email
 * operation variable and returns an ImpersonateMemberResult whose concrete type is picked from
 * __typename. An AuthToken result is read through the shared authTokenFragmentSelections, and an
 * ImpersonateMemberError result yields only its errorCode.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.authTokenFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImpersonateErrorCode
import travel.nltg.shared.graphql.type.ImpersonateMemberResult

/**
 * Compiled selection sets of the Impersonate mutation.
 */
public object ImpersonateMutationSelections {
  /**
   * The AuthToken branch nests a second fragment on AuthToken, with its own __typename, around the
   * shared token fields.
   */
  private val __onAuthToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AuthToken",
      possibleTypes = listOf("AuthToken")
    )
    .selections(authTokenFragmentSelections.__root)
    .build()
  )

  private val __onImpersonateMemberError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = ImpersonateErrorCode.type.notNull()
    )
    .build()
  )

  /**
   * At most one of the two fragments matches, chosen by comparing __typename with each
   * possibleTypes list; any other result type reads only __typename.
   */
  private val __impersonateByEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AuthToken",
      possibleTypes = listOf("AuthToken")
    )
    .selections(__onAuthToken)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImpersonateMemberError",
      possibleTypes = listOf("ImpersonateMemberError")
    )
    .selections(__onImpersonateMemberError)
    .build()
  )

  /**
   * CompiledVariable("email") names the variable, so its value comes from the operation's
   * variables when the mutation is run.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "impersonateByEmail",
      type = ImpersonateMemberResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    ))
    .selections(__impersonateByEmail)
    .build()
  )
}
