/*
 * Builds the full localization selection by combining nineteen per-group localization selections,
 * each wrapped as an inline fragment on the Localization type. Before them it selects __typename,
 * the value that is compared against each fragment's possible types to decide whether that
 * fragment's fields apply. Every fragment lists only Localization as a possible type. On a
 * Localization object all nineteen therefore apply and their fields together form the result,
 * while on any other type none would. The list is static and is built once, on first access to the
 * object.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

/**
 * Each nested list is read from another selection object's __root while this object initializes,
 * which initializes that other object on first use.
 */
public object allLocalizationsFragmentSelections {
  /**
   * There are twenty entries: __typename first, then one fragment per localization group. The
   * group fragments only add fields, so their order does not change what is selected. Where two
   * groups select the same field name on Localization, they describe the same response key and
   * must agree on its type. For example, an object with "__typename": "Localization" matches all
   * nineteen conditions, and its errorGone value is described by the error-strings fragment. A new
   * group is added as another fragment with typeCondition and possibleTypes both set to
   * Localization.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(mainPageLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(generalErrorsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(allErrorsLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(lmsLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(resetPasswordLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(myTripsLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(createMemberLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(loginLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(addTripLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(flightCardLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(startPageNoContentFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(myProfileLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(editProfileLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(feedbackLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(weatherLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(forecastLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(bookingDocumentLinkLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(messageInboxLocalizationsFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(trackingConsentLocalizationsFragmentSelections.__root)
    .build(),
  )
}
