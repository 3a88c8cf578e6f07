/*
 * Lists the localized strings that a reset-password flow reads: sixteen selections in all, each a
 * non-null string with no nested objects. The schema field resetPasswordEmptyTextFieldError is
 * selected twice, once under its own name and once under the alias errorEmptyTextField, so the
 * response holds the same text under two keys.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object resetPasswordLocalizationsFragmentSelections {
  /**
   * Response keys come from the alias when one is set and from the name otherwise, so the two
   * resetPasswordEmptyTextFieldError entries produce the distinct keys
   * resetPasswordEmptyTextFieldError and errorEmptyTextField. Dropping the alias would leave two
   * entries with the same key. Every entry is non-null, so a missing or null string for any of the
   * sixteen does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "resetPasswordInfoText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordSentTextHeader",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordSentText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordEmail",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordHeader",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordButtonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordEmptyTextFieldError",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordSentOkButtonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "createMemberSentOkButtonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "generalTextsNoInternetConnection",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "resetPasswordEmptyTextFieldError",
        type = GraphQLString.type.notNull()
      ).alias("errorEmptyTextField").build(),
      CompiledField.Builder(
        name = "errorRequestTimeout",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorHeader",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorCouldNotResetPassword",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorUnhandledError",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorInvalidEmail",
        type = GraphQLString.type.notNull()
      ).build()
  )
}
