/*
 * Describes the flight check-in fragment as fourteen flat scalar fields: six Date values, seven
 * strings and one Int. None of them has sub-selections. flightFragmentSelections nests this list
 * under its checkIn field, so it is read whenever a flight's check-in object is walked.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

import travel.nltg.shared.graphql.type.Date
import travel.nltg.shared.graphql.type.GraphQLInt
import travel.nltg.shared.graphql.type.GraphQLString

public object flightCheckInFragmentSelections {
  /**
   * No field here uses notNull, so every one may be null in the data. The Date fields use a custom
   * scalar type, and this list records only that type, not how their values are converted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkInHref",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "closeCheckInDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "closeCheckInFormattedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hideDateTime",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "notificationEndDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "notificationStartDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "notificationText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notificationTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "openCheckInDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "openCheckInFormattedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startCountdownDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "waitingViewFragment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "waitingViewHost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "waitingViewTimeout",
      type = GraphQLInt.type
    ).build(),
  )
}
