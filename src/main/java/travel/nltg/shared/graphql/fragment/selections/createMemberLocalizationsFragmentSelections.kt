/*
 * Describes, as Apollo runtime selection objects, the flat set of localized strings that a
 * member-creation fragment reads from its parent object, so Apollo can match response and cache
 * data to the fragment's fields. Every entry is a leaf string field marked non-null, with no
 * nested selections, arguments or __typename, so the list is purely a field list. Under GraphQL's
 * non-null rules, a null for any one of these strings propagates to the nearest nullable parent
 * instead of staying local to that field.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object createMemberLocalizationsFragmentSelections {
  /**
   * Enclosing operations or fragments plug this list in as the fragment's selection set, and it is
   * built once, when the object is first accessed. One entry carries an alias: the server field
   * resetPasswordEmptyTextFieldError is returned under the response key errorEmptyTextField. Code
   * that reads the response must therefore use the alias, while the schema field name stays
   * unchanged.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMemberHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generalTextsNoInternetConnection",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorRequestTimeout",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorUnhandledError",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorMemberAlreadyExist",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorCouldNotCreateMember",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorInvalidEmail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resetPasswordEmptyTextFieldError",
      type = GraphQLString.type.notNull()
    ).alias("errorEmptyTextField").build(),
    CompiledField.Builder(
      name = "createMemberEmailHelpText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createMemberTermsAndConditionsText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createMemberInfoText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createMemberSentOkButtonText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createMemberSentInfoText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createMemberButtonText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createMemberButtonClickText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "myTripsPrivacyPolicyLinkText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "myTripsPrivacyPolicyPlaceholder",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
