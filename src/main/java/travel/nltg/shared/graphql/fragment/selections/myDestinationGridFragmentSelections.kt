/*
 * Describes the fields selected for the destination grid fragment: a title with its visibility
 * flag, an analytics object and a list of grid items. Nested objects are read through their own
 * fragment selections, each guarded by a __typename check against its single possible type, and
 * the private lists are declared before __root so they exist when it is built.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.Analytics
import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.MyDestinationGridItem

public object myDestinationGridFragmentSelections {
  private val analyticsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Analytics",
        possibleTypes = listOf("Analytics")
      ).selections(
        selections = analyticsFragmentSelections.__root
      ).build()
      )

  private val itemsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MyDestinationGridItem",
        possibleTypes = listOf("MyDestinationGridItem")
      ).selections(
        selections = myDestinationGridItemFragmentSelections.__root
      ).build()
      )

  /**
   * The items type reads inside out: notNull on the item, then list, then notNull again, giving a
   * non-null list of non-null MyDestinationGridItem, so an empty list is allowed but neither the
   * list nor any entry may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "showTitle",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "analytics",
        type = Analytics.type.notNull()
      ).selections(
        selections = analyticsSelections
      ).build(),
      CompiledField.Builder(
        name = "items",
        type = MyDestinationGridItem.type.notNull().list().notNull()
      ).selections(
        selections = itemsSelections
      ).build()
      )
}
