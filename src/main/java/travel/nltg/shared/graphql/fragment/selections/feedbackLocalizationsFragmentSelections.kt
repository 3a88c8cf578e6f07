/*
 * Describes the selection set for the localized strings of a feedback flow, covering its titles,
 * placeholders, submit and cancel buttons, privacy-policy text, empty-input error, thank-you
 * screen, and the shared offline and general error messages. Every entry is a leaf string marked
 * non-null, with no aliases, arguments, nested selections or __typename, so the list maps one to
 * one onto response keys.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object feedbackLocalizationsFragmentSelections {
  /**
   * All 21 fields are non-null, so under GraphQL's non-null rules a single null among them nulls
   * the nearest nullable field enclosing this fragment, not just that one string. For example, if
   * errorOfflineText came back null, that nullable ancestor would become null and the other 20
   * strings would be lost with it. Adding a text means adding a CompiledField here whose name and
   * type match what the schema declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedbackGeneralTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralSubtitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackSneakPeekPlaceholder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralAnonymousTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralAnonymousDescription",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralEmailTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralEmailPlaceholder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralButtonSubmit",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralPrivacyPolicyPlaceholder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralContactSubtitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralContactTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralErrorEmptyText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralThankYouButtonOk",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralThankYouText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackGeneralThankYouHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateAppViewThankYouTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "generalTextsCancel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineHeader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorGeneralError",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
