/*
 * Builds the selection set for a single flight: fourteen nullable string fields for departure,
 * arrival, stopover and carrier data, plus two object fields, checkIn and seating. Their
 * sub-selections come from flightCheckInFragmentSelections and flightSeatingFragmentSelections.
 * Each object field's sub-selection pairs __typename with a fragment spread, so the runtime can
 * match the object's concrete type against the spread's type condition before it uses the nested
 * fields. The private lists sit above __root because Kotlin runs an object's property initializers
 * in declaration order, and __root reads them.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.FlightCheckIn
import travel.nltg.shared.graphql.type.FlightSeating
import travel.nltg.shared.graphql.type.GraphQLString

public object flightFragmentSelections {
  /**
   * The sub-selection for checkIn requires a non-null __typename, so every checkIn object carries
   * its type name. The fragment applies only when that name is FlightCheckIn, the sole entry in
   * possibleTypes. Reading flightCheckInFragmentSelections.__root here makes that object
   * initialize on first access.
   */
  private val __checkIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FlightCheckIn",
      possibleTypes = listOf("FlightCheckIn")
    )
    .selections(flightCheckInFragmentSelections.__root)
    .build(),
  )

  /**
   * This has the same shape as __checkIn, for the seating field and the FlightSeating type. __root
   * reads it while this object is being initialized, so it has to stay declared above __root.
   */
  private val __seating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FlightSeating",
      possibleTypes = listOf("FlightSeating")
    )
    .selections(flightSeatingFragmentSelections.__root)
    .build(),
  )

  /**
   * checkIn and seating are nullable object fields. When either is null, it has no nested fields
   * to read; when present, its fields are taken through the nested fragment spread.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "departureAirport",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "departureAirportCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "departureTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "departureFormattedTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "departureFormattedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "arrivalAirport",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "arrivalAirportCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "arrivalTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "arrivalFormattedTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "arrivalFormattedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stopoverTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierFlightNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "checkIn",
      type = FlightCheckIn.type
    )
    .selections(__checkIn)
    .build(),
    CompiledField.Builder(
      name = "seating",
      type = FlightSeating.type
    )
    .selections(__seating)
    .build(),
  )
}
