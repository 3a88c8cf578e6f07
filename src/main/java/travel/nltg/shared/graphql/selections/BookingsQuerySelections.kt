/*
 * Describes the bookings query response: a required list of bookings, each shaped by the shared
 * booking fragment.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.bookingFragmentSelections
import travel.nltg.shared.graphql.type.Booking
import travel.nltg.shared.graphql.type.GraphQLString

public object BookingsQuerySelections {
  private val __bookings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Booking",
      possibleTypes = listOf("Booking")
    ).selections(bookingFragmentSelections.__root).build()
  )

  /**
   * forceReload is sent as the fixed literal false, not as a variable. Apollo folds argument
   * values into a field's cache key, so this field is stored as bookings with forceReload false,
   * and changing the literal points the query at a different cache entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookings",
      type = Booking.type.list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "forceReload",
        value = false
      ).build(),
    )).selections(__bookings).build()
  )
}
