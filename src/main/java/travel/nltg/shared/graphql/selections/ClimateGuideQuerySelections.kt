/*
 * Describes the climate guide query response: a required list of climate guide entries and a
 * localizations object, both resolved through shared fragments. Each nested list pairs __typename
 * with a fragment whose type condition names exactly one possible type. A response object's
 * typename either matches and receives the fragment's fields, or it does not. The nested lists
 * precede __root, since __root reads them during the object's in-order initialisation.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.climateGuideFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.climateGuideLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.ClimateGuide
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization

public object ClimateGuideQuerySelections {
  private val __climateGuide: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ClimateGuide",
      possibleTypes = listOf("ClimateGuide")
    ).selections(climateGuideFragmentSelections.__root).build()
  )

  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(climateGuideLocalizationsFragmentSelections.__root).build()
  )

  /**
   * Only the climateGuide list is non-null here, and its individual elements are nullable;
   * localizations, by contrast, must be present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "climateGuide",
      type = ClimateGuide.type.list().notNull()
    ).selections(__climateGuide).build(),
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations).build()
  )
}
