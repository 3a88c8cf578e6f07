package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString

/**
 * Field list for the create-member localization fragment, used by the Apollo runtime when this
 * fragment is read from or written to the normalized cache.
 */
public object createMemberLocalizationsFragmentSelections {
  /**
   * Every entry is a non-null string, so a cache read that lacks any one of them is a miss for the
   * whole fragment. The one aliased entry is keyed "errorEmptyTextField" in the response, not by
   * its schema name, so renaming the alias changes the key the parsed fragment reads. Unlike the
   * nested object selections elsewhere, no __typename is selected here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMemberHeader",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "generalTextsNoInternetConnection",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorRequestTimeout",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorUnhandledError",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorMemberAlreadyExist",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorCouldNotCreateMember",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorInvalidEmail",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "resetPasswordEmptyTextFieldError",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).alias("errorEmptyTextField").build(),
    CompiledField.Builder(
      name = "createMemberEmailHelpText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createMemberTermsAndConditionsText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createMemberInfoText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createMemberSentOkButtonText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createMemberSentInfoText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createMemberButtonText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createMemberButtonClickText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "myTripsPrivacyPolicyLinkText",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "myTripsPrivacyPolicyPlaceholder",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
