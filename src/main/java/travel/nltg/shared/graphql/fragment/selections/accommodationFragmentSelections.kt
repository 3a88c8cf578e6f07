/*
 * Declares the compiled selection tree for an accommodation. Root scalars id, name and resortCode
 * are non-null, and five nullable object fields each nest their own selection list. Each nested
 * list asks for __typename and then applies another fragment's __root through an inline fragment
 * whose only possible type is the field's own type. Object properties initialize in declaration
 * order, so the private lists must stay above __root, which reads them; moving __root first would
 * leave it holding nulls.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.AccommodationHotelService
import travel.nltg.shared.graphql.type.GraphQLID
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.LolloBernieCard
import travel.nltg.shared.graphql.type.MyDestinationExcursionLink
import travel.nltg.shared.graphql.type.MyDestinationGrid
import travel.nltg.shared.graphql.type.WeatherForecast

public object accommodationFragmentSelections {
  /**
   * Requesting __typename lets the response report the concrete type, which is compared against
   * possibleTypes to decide whether the hotelServiceLinkFragmentSelections fields apply.
   */
  private val __hotelService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccommodationHotelService",
      possibleTypes = listOf(
        "AccommodationHotelService"
      )
    ).selections(hotelServiceLinkFragmentSelections.__root)
    .build()
  )

  /**
   * Follows the same pattern as __hotelService, delegating to myDestinationGridFragmentSelections
   * only when the returned type is MyDestinationGrid.
   */
  private val __myDestinationGrid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyDestinationGrid",
      possibleTypes = listOf(
        "MyDestinationGrid"
      )
    ).selections(myDestinationGridFragmentSelections.__root)
    .build()
  )

  private val __excursionLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyDestinationExcursionLink",
      possibleTypes = listOf(
        "MyDestinationExcursionLink"
      )
    ).selections(excursionsLinkFragmentSelections.__root)
    .build()
  )

  /**
   * Applies lolloBernieCardFragmentSelections only when the returned __typename is
   * LolloBernieCard.
   */
  private val __lolloBernie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LolloBernieCard",
      possibleTypes = listOf(
        "LolloBernieCard"
      )
    ).selections(lolloBernieCardFragmentSelections.__root)
    .build()
  )

  private val __weatherForecast: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WeatherForecast",
      possibleTypes = listOf(
        "WeatherForecast"
      )
    ).selections(accommodationWeatherFragmentSelections.__root)
    .build()
  )

  /**
   * Only id, name and resortCode are marked notNull. hotelService, myDestinationGrid,
   * excursionLink, lolloBernie and weatherForecast carry their bare types, so any of them may come
   * back as null, and their nested selections then go unused.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hotelService",
      type = AccommodationHotelService.type
    ).selections(__hotelService)
    .build(),
    CompiledField.Builder(
      name = "myDestinationGrid",
      type = MyDestinationGrid.type
    ).selections(__myDestinationGrid)
    .build(),
    CompiledField.Builder(
      name = "excursionLink",
      type = MyDestinationExcursionLink.type
    ).selections(__excursionLink)
    .build(),
    CompiledField.Builder(
      name = "lolloBernie",
      type = LolloBernieCard.type
    ).selections(__lolloBernie)
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resortCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weatherForecast",
      type = WeatherForecast.type
    ).selections(__weatherForecast)
    .build()
  )
}
