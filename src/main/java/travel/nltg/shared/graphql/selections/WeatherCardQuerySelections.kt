/*
 * Describes the weather-card query, made of required localizations read through the weather
 * localization fragment and a required list of bookings read through the booking fragment. Both
 * branches request __typename beside a single-type fragment so the fragment can be matched at
 * runtime.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.bookingFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.weatherLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.Booking
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization

object WeatherCardQuerySelections {
  private val __localizations = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(weatherLocalizationsFragmentSelections.__root)
    .build()
  )

  /**
   * This selection is applied to each element of bookings, and elements may be null because list()
   * has no per-item notNull().
   */
  private val __bookings = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Booking",
      possibleTypes = listOf("Booking")
    ).selections(bookingFragmentSelections.__root)
    .build()
  )

  /**
   * forceReload is the literal false rather than a variable, so every run of this query sends the
   * same argument. Apollo's normalized cache includes field arguments in the field key, so
   * bookings is stored under that argument value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations)
    .build(),
    CompiledField.Builder(
      name = "bookings",
      type = Booking.type.list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "forceReload",
        value = false
      ).build()
    ))
    .selections(__bookings)
    .build()
  )
}
