/*
 * Describes the resetPassword mutation as a tree of compiled selections. The root field takes the
 * email variable and returns a ResetPasswordResult, whose concrete type picks one of two branches.
 * A member result exposes the customer profile's email, and an error result exposes only an error
 * code. Lists are built bottom-up, each declared before the list that nests it, because object
 * properties initialize in declaration order.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Profile
import travel.nltg.shared.graphql.type.ResetPasswordErrorCode
import travel.nltg.shared.graphql.type.ResetPasswordResult

@Suppress("RemoveRedundantQualifierName", "UNCHECKED_CAST", "USELESS_CAST")
public object ResetPasswordMutationSelections {
  private val customerProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val onResetPasswordMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerProfile",
      type = Profile.type.notNull()
    ).selections(customerProfile).build()
  )

  private val onResetPasswordError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = ResetPasswordErrorCode.type.notNull()
    ).build()
  )

  /**
   * __typename decides the branch. A result typed ResetPasswordError matches only the second
   * fragment, so errorCode is read and customerProfile is absent. A ResetPasswordMember matches
   * only the first, so it is the other way round.
   */
  private val resetPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ResetPasswordMember",
      possibleTypes = listOf("ResetPasswordMember")
    ).selections(onResetPasswordMember).build(),
    CompiledFragment.Builder(
      typeCondition = "ResetPasswordError",
      possibleTypes = listOf("ResetPasswordError")
    ).selections(onResetPasswordError).build()
  )

  /**
   * The email argument is not a literal: CompiledVariable makes the runtime take its value from
   * the operation's variables, so the caller must supply a variable named email.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetPassword",
      type = ResetPasswordResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    )).selections(resetPassword).build()
  )
}
