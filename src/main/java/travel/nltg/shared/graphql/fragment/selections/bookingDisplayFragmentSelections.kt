/*
 * Describes the booking-display selection: an optional booking with a required title, location
 * title and subtitle, plus an optional display image whose fields come from the image fragment
 * behind a __typename check. The private lists come before the lists that read them, because
 * Kotlin initializes an object's properties in declaration order, and an earlier read would see
 * null.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.BookingResponseDisplayBookingItem
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem

public object bookingDisplayFragmentSelections {
  private val __displayImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root)
    .build(),
  )

  private val __booking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayImage",
      type = ImageItem.type
    ).selections(bookingDisplayFragmentSelections.__displayImage)
    .build(),
    CompiledField.Builder(
      name = "locationTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * booking is nullable, so "booking": null is a valid response, and the required fields inside
   * apply only when a booking is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "booking",
      type = BookingResponseDisplayBookingItem.type
    ).selections(bookingDisplayFragmentSelections.__booking)
    .build(),
  )
}
