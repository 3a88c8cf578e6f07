/*
 * Lists the Apollo compiled selections for main page strings: tab menu titles, start view titles,
 * offline error texts and a few labels, each a non-null string. It also embeds
 * lmsLocalizationsFragmentSelections.__root as a fragment on Localization, so the lms strings are
 * read from the same object. Unlike the other localization lists in this package, this one
 * requests __typename, which lets that Localization type condition be checked.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString

public object mainPageLocalizationsFragmentSelections {
  /**
   * Four fields are aliased, so their response keys differ from the schema names:
   * errorOfflineBarTitle becomes offlineMessage, resetPasswordSentOkButtonText becomes
   * popUpOkButton, appShortcutsSearchTrip becomes searchDescription, and profileSettingsLabel
   * becomes settingsDescription. The fragment comes last, after the plain fields, and its six lms
   * fields belong to the same object as these.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tabMenuBookTripTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tabMenuInboxTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tabMenuInspirationTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tabMenuLastMinuteTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tabMenuMyTripsTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tabMenuPromotionsTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "lmsStartViewTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "bookTripStartViewTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "inspirationStartViewTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "myTripsPageTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineBarTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("offlineMessage").build(),
    CompiledField.Builder(
      name = "errorOfflineHeader",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "errorOfflineText",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "resetPasswordSentOkButtonText",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("popUpOkButton").build(),
    CompiledField.Builder(
      name = "appShortcutsSearchTrip",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("searchDescription").build(),
    CompiledField.Builder(
      name = "profileSettingsLabel",
      type = CompiledNotNullType(GraphQLString.type)
    ).alias("settingsDescription").build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf(
        "Localization"
      )
    ).selections(
      selections = lmsLocalizationsFragmentSelections.__root
    ).build()
  )
}
