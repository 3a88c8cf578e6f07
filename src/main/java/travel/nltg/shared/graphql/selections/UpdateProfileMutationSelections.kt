/*
 * Describes the profile update mutation. The myAccount field takes the caller's profile variable
 * and returns either the updated account or an update error, and inline fragments pick between
 * them by __typename. The lists build bottom-up: the account fields, then the error shape, then
 * the set that joins them.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.myAccountFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.MyAccountUpdateErrorCode
import travel.nltg.shared.graphql.type.MyAccountUpdateResult

object UpdateProfileMutationSelections {
  private val __myAccount = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyAccount",
      possibleTypes = listOf("MyAccount")
    ).selections(myAccountFragmentSelections.__root)
    .build()
  )

  /**
   * errorCode has no notNull(), so an error object may carry a null code.
   */
  private val __myAccount1 = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = MyAccountUpdateErrorCode.type
    ).build()
  )

  /**
   * At most one fragment applies, chosen by the returned __typename. MyAccount gets the account
   * fields, and MyAccountUpdateError gets only errorCode.
   */
  private val __myAccount2 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyAccount",
      possibleTypes = listOf("MyAccount")
    ).selections(__myAccount)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MyAccountUpdateError",
      possibleTypes = listOf("MyAccountUpdateError")
    ).selections(__myAccount1)
    .build()
  )

  /**
   * The argument named myAccount is not a literal but a reference to the operation variable
   * profile, which is resolved from the variables at execution.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myAccount",
      type = MyAccountUpdateResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "myAccount",
        value = CompiledVariable("profile")
      ).build()
    ))
    .selections(__myAccount2)
    .build()
  )
}
