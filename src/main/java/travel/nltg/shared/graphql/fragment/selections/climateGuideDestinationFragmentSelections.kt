/*
 * Lists the fields read for one climate guide destination: its name, four required integer climate
 * values and a required website object. The website sub-selection is declared before __root
 * because __root reads it during initialization. The website's own fields come from
 * websiteFragmentSelections through a WebsiteItem-conditioned fragment.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLInt
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.WebsiteItem

public object climateGuideDestinationFragmentSelections {
  private val __website: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf("WebsiteItem")
    )
    .selections(websiteFragmentSelections.__root)
    .build()
  )

  /**
   * Unlike bookingFragmentSelections.__root, this root selects no __typename itself.
   * climateGuideFragmentSelections adds it in its own wrapper list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "destinationName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "temperatureMin",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "temperatureMax",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hoursOfSunPerDay",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "temperatureWater",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "website",
      type = WebsiteItem.type.notNull()
    )
    .selections(__website)
    .build()
  )
}
