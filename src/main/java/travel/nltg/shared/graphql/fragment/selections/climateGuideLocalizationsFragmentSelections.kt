/*
 * Selects three required localized strings: a climate guide view title and two cell labels, one
 * for sunshine and one for water temperature. No nested objects or fragments are involved.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object climateGuideLocalizationsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "climateGuideViewTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "climateGuideViewCellLabelSunshine",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "climateGuideViewCellLabelWaterTemperature",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
