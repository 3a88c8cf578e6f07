/*
 * Selects a month label and a required list of destinations, each read through
 * climateGuideDestinationFragmentSelections. A change there therefore changes the fields requested
 * for every destination here.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.ClimateGuideDestination
import travel.nltg.shared.graphql.type.GraphQLString

public object climateGuideFragmentSelections {
  /**
   * The field type ClimateGuideDestination.type.list().notNull() below makes only the list
   * required, so individual destination elements may be null.
   */
  private val __destinations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ClimateGuideDestination",
      possibleTypes = listOf("ClimateGuideDestination")
    )
    .selections(climateGuideDestinationFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "destinations",
      type = ClimateGuideDestination.type.list().notNull()
    )
    .selections(__destinations)
    .build()
  )
}
