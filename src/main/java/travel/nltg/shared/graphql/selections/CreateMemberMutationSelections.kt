/*
 * Describes the create member mutation response. The createMember result is resolved by __typename
 * into one of two shapes: a created member with its profile email, or an error carrying an error
 * code. The email argument is taken from the operation variable. The selection lists are declared
 * from the innermost outward, because __root is built during the object's top-to-bottom
 * initialisation and would otherwise capture lists that are not yet set.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.CreateMemberErrorCode
import travel.nltg.shared.graphql.type.CreateMemberResult
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Profile

public object CreateMemberMutationSelections {
  private val __customerProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onMemberCreated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "customerProfile",
      type = Profile.type.notNull()
    ).selections(__customerProfile).build()
  )

  private val __onMemberError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorCode",
      type = CreateMemberErrorCode.type.notNull()
    ).build()
  )

  /**
   * Fragment choice follows the returned __typename. For example, an object typed MemberError
   * matches only the second fragment, so it yields errorCode and no customerProfile, while
   * MemberCreated yields only the profile branch.
   */
  private val __createMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberCreated",
      possibleTypes = listOf("MemberCreated")
    ).selections(__onMemberCreated).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberError",
      possibleTypes = listOf("MemberError")
    ).selections(__onMemberError).build()
  )

  /**
   * createMember itself is nullable, so a response may carry no result object at all.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMember",
      type = CreateMemberResult.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
    )).selections(__createMember).build()
  )
}
