/*
 * Lists the nine string fields that the flight-card localizations fragment selects. Apollo runtime
 * code that walks selection sets, such as the normalized cache, uses this list when it reads or
 * writes this fragment's data. Every field is wrapped in notNull, so each one is declared as a
 * required string.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object flightCardLocalizationsFragmentSelections {
  /**
   * The fields take no arguments and no alias, so each one is keyed in the cache by its plain name
   * alone.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tripCardFlightDateLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightDurationLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightFlightNumberLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightFlightsLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightSeatingBookSeatingButtonTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightSeatingBookSeatingSeatsTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightMultipleLegsPluralText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightMultipleLegsSingularText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tripCardFlightFlightRouteStopoverLabel",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}
