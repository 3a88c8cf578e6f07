/*
 * Describes the booking document query response as two root fields, localizations and bookings,
 * each filled entirely by a shared fragment whose selections are spliced in under a type
 * condition. Both nested lists are declared ahead of __root, because the object's initialisers run
 * in order and __root must see them already built.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.bookingDocumentFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.bookingDocumentLinkLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.Booking
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization

public object BookingDocumentQuerySelections {
  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(bookingDocumentLinkLocalizationsFragmentSelections.__root).build()
  )

  /**
   * Each booking element is matched against the Booking type condition through its __typename, and
   * only a match receives the booking document fragment's fields.
   */
  private val __bookings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Booking",
      possibleTypes = listOf("Booking")
    ).selections(bookingDocumentFragmentSelections.__root).build()
  )

  /**
   * Booking.type.list().notNull() makes the list itself required, while each element may still be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations).build(),
    CompiledField.Builder(
      name = "bookings",
      type = Booking.type.list().notNull()
    ).selections(__bookings).build()
  )
}
