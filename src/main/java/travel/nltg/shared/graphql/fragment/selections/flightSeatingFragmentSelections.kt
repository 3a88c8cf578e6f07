/*
 * Describes the seating fragment as one field, seats, a list of FlightSeatingItem objects. Each
 * element selects a passenger name, a passenger number and a seat, all nullable scalars.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list

import travel.nltg.shared.graphql.type.FlightSeatingItem
import travel.nltg.shared.graphql.type.GraphQLInt
import travel.nltg.shared.graphql.type.GraphQLString

public object flightSeatingFragmentSelections {
  private val __seats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passengerName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "passengerNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "seat",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * list() without notNull leaves both the list and each element nullable. The data may therefore
   * hold no list, an empty list or null entries, and __seats applies to each non-null element.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seats",
      type = FlightSeatingItem.type.list()
    )
    .selections(__seats)
    .build(),
  )
}
