/*
 * Declares the compiled selections for an airport transfer: several string fields plus two
 * optional nested objects, coordinates and expandable. Each nested object asks for __typename and
 * applies another fragment's __root behind a type condition naming exactly its own type. The
 * private lists are declared before __root because object properties initialize in order and
 * __root reads them.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.Coordinates
import travel.nltg.shared.graphql.type.ExpandableBody
import travel.nltg.shared.graphql.type.GraphQLString

public object airportTransferFragmentSelections {
  /**
   * Applies coordinatesFragmentSelections only when the returned __typename is Coordinates.
   */
  private val __coordinates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coordinates",
      possibleTypes = listOf(
        "Coordinates"
      )
    ).selections(coordinatesFragmentSelections.__root)
    .build()
  )

  /**
   * Applies expandableBodyFragmentSelections only when the returned __typename is ExpandableBody.
   */
  private val __expandable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExpandableBody",
      possibleTypes = listOf(
        "ExpandableBody"
      )
    ).selections(expandableBodyFragmentSelections.__root)
    .build()
  )

  /**
   * transferNumber, pickupTime, coordinates and expandable are nullable, so a transfer can arrive
   * without a number, a pickup time, a location or an expandable body. transferType,
   * transferMethodLabel, pickupLabel, title and body must always be present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transferType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transferNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transferMethodLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pickupTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pickupLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coordinates",
      type = Coordinates.type
    ).selections(__coordinates)
    .build(),
    CompiledField.Builder(
      name = "expandable",
      type = ExpandableBody.type
    ).selections(__expandable)
    .build()
  )
}
