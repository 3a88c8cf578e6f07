/*
 * Lists the localized strings selected for the profile screen: logout dialog texts, page and
 * section titles, action labels and a technical error message. Every entry is a non-null String
 * scalar with no alias or sub-selection, so the response keys are exactly these field names and no
 * nested fragment is involved.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object myProfileLocalizationsFragmentSelections {
  /**
   * Several names here, such as feedbackGeneralContactTitle and errorTechnicalError, are also
   * selected by myTripsLocalizationsFragmentSelections; each object keeps its own list, so
   * removing one here does not affect the other.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "profileLogoutConfirm",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "profileLogoutCancel",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "profileLogoutTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "profilePageTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "feedbackGeneralContactTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitleNewsletter",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitleAppFeedback",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitleLogOut",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitleEditProfile",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "memberProfileFieldActionTitlePrivacyPolicy",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "errorTechnicalError",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "trackingSettingsHeader",
        type = GraphQLString.type.notNull()
      ).build()
      )
}
