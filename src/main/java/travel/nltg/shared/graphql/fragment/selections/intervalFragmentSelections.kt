/*
 * Declares, as Apollo compiled selections, the fields requested for an interval: id, booking
 * state, start and end date strings, a list of tabs, and a top section with image, gallery and
 * weather. Each private list is the sub-selection of one object-typed field and is handed to that
 * field's builder in __root. Kotlin runs object property initialisers in declaration order, so
 * these lists must stay above __root; if they were moved below it, they would still be null when
 * __root is built. Tabs reuse tabFragmentSelections.__root through a type-conditioned fragment,
 * while the top section's fields are spelled out here.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import travel.nltg.shared.graphql.type.BookingState
import travel.nltg.shared.graphql.type.Gallery
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.Tabs
import travel.nltg.shared.graphql.type.TopSection
import travel.nltg.shared.graphql.type.Weather

public object intervalFragmentSelections {
  /**
   * The non-null __typename sits beside the fragment so that each tab element's concrete type can
   * be checked against the Tabs type condition.
   */
  private val __tabs = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tabs",
      possibleTypes = listOf(
        "Tabs"
      )
    ).selections(
      selections = tabFragmentSelections.__root
    ).build()
  )

  /**
   * Both image fields are non-null strings, though the image object itself is nullable in
   * __topSection.
   */
  private val __image = listOf(
    CompiledField.Builder(
      name = "href",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __gallery = listOf(
    CompiledField.Builder(
      name = "hotelCode",
      type = GraphQLString.type
    ).build()
  )

  private val __weather = listOf(
    CompiledField.Builder(
      name = "resortCode",
      type = GraphQLString.type
    ).build()
  )

  private val __topSection = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collapsedTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    ).selections(
      selections = __image
    ).build(),
    CompiledField.Builder(
      name = "gallery",
      type = Gallery.type
    ).selections(
      selections = __gallery
    ).build(),
    CompiledField.Builder(
      name = "weather",
      type = Weather.type
    ).selections(
      selections = __weather
    ).build()
  )

  /**
   * list() wraps Tabs without CompiledNotNullType, so both the tabs list and its elements are
   * nullable, and each element uses __tabs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "bookingState",
      type = BookingState.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tabs",
      type = Tabs.type.list()
    ).selections(
      selections = __tabs
    ).build(),
    CompiledField.Builder(
      name = "topSection",
      type = TopSection.type
    ).selections(
      selections = __topSection
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build()
  )
}
