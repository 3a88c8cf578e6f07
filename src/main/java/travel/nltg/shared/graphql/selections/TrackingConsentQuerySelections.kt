/*
 * Describes the tracking-consent query as a compiled selection tree. It has one required
 * localizations field, whose contents come entirely from the tracking-consent localization
 * fragment and are matched through __typename.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.trackingConsentLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization

object TrackingConsentQuerySelections {
  /**
   * __typename is selected so the Localization type condition can be checked against the response
   * object before the fragment's fields apply.
   */
  private val __localizations = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(trackingConsentLocalizationsFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations)
    .build()
  )
}
