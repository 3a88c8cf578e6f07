/*
 * Lists the localization strings requested for the login screen as Apollo compiled selections,
 * every one a non-null string. Nine fields carry an alias, so the response holds them under a key
 * different from the schema field name, while the last three error texts keep their own names.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString

public object loginLocalizationsFragmentSelections {
  /**
   * In GraphQL an alias becomes the key in the response while the schema field stays the same. For
   * example, loginEmailButtonText arrives as loginButtonText and resetPasswordEmptyTextFieldError
   * as loginEmptyTextFieldError, so renaming an alias changes the key under which the value is
   * read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loginEmailButtonText",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginButtonText").build(),
    CompiledField.Builder(
      name = "resetPasswordEmptyTextFieldError",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginEmptyTextFieldError").build(),
    CompiledField.Builder(
      name = "loginEmailHeader",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginHeader").build(),
    CompiledField.Builder(
      name = "loginEmailHelpTextsEmail",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginHelpTextsEmail").build(),
    CompiledField.Builder(
      name = "loginEmailHelpTextsPassword",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginHelpTextsPassword").build(),
    CompiledField.Builder(
      name = "loginInfoBlockText",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginBlockText").build(),
    CompiledField.Builder(
      name = "loginInfoBlockTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("loginBlockTitle").build(),
    CompiledField.Builder(
      name = "loginLinktextsCreateNewMember",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("createNewMemberLink").build(),
    CompiledField.Builder(
      name = "loginLinktextsResetPassword",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("resetPasswordLink").build(),
    CompiledField.Builder(
      name = "errorUnhandledError",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorLoginFailed",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorInvalidEmail",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
