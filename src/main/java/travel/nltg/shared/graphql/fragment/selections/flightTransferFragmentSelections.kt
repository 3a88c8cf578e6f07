/*
 * Builds the selection set for a flight transfer. It holds scalar fields for body, title, bus
 * number and label, pickup label and time, an integer destinationType, and two object fields,
 * coordinates and expandable, filled by the coordinates and expandable-body fragments. Only body,
 * title and destinationType are non-null; all other fields may be null. The two private lists are
 * declared before __root because the object's initializers run top to bottom and __root captures
 * them.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.Coordinates
import travel.nltg.shared.graphql.type.ExpandableBody
import travel.nltg.shared.graphql.type.GraphQLInt
import travel.nltg.shared.graphql.type.GraphQLString

public object flightTransferFragmentSelections {
  /**
   * The sub-selection for coordinates uses the required __typename to let the runtime check that
   * the object is a Coordinates before it applies coordinatesFragmentSelections.__root. Reading
   * that list here initializes its object on first access.
   */
  private val __coordinates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coordinates",
      possibleTypes = listOf("Coordinates")
    )
    .selections(coordinatesFragmentSelections.__root)
    .build(),
  )

  /**
   * The same pattern applies to expandable, limited by typeCondition and possibleTypes to the
   * single type ExpandableBody.
   */
  private val __expandable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExpandableBody",
      possibleTypes = listOf("ExpandableBody")
    )
    .selections(expandableBodyFragmentSelections.__root)
    .build(),
  )

  /**
   * destinationType is a non-null Int, so every transfer record must carry it. busNumber,
   * pickupLabel and pickupTime may each be null on their own.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "busNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "busNumberLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coordinates",
      type = Coordinates.type
    )
    .selections(__coordinates)
    .build(),
    CompiledField.Builder(
      name = "destinationType",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expandable",
      type = ExpandableBody.type
    )
    .selections(__expandable)
    .build(),
    CompiledField.Builder(
      name = "pickupLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pickupTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}
