/*
 * Declares the compiled selections for an accommodation's weather block: an optional list of
 * extended forecasts, an optional list of preview entries, an optional image and a required title.
 * Each extended entry has four nullable periods, morning, afternoon, evening and night. Every
 * period reuses extendedForecastFragmentSelections behind a WeatherForecastExtendedItem type
 * condition. The image delegates to imageFragmentSelections in the same way. The private lists
 * come before __root because the object's properties initialize top to bottom.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.WeatherForecastExtended
import travel.nltg.shared.graphql.type.WeatherForecastExtendedItem
import travel.nltg.shared.graphql.type.WeatherForecastPreviewItem

public object accommodationWeatherFragmentSelections {
  /**
   * __morning, __afternoon, __evening and __night hold identical content, each a separate list for
   * one field of __extended, so changing the shape of one period means editing all four to keep
   * them matching.
   */
  private val __morning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WeatherForecastExtendedItem",
      possibleTypes = listOf(
        "WeatherForecastExtendedItem"
      )
    ).selections(extendedForecastFragmentSelections.__root)
    .build()
  )

  private val __afternoon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WeatherForecastExtendedItem",
      possibleTypes = listOf(
        "WeatherForecastExtendedItem"
      )
    ).selections(extendedForecastFragmentSelections.__root)
    .build()
  )

  private val __evening: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WeatherForecastExtendedItem",
      possibleTypes = listOf(
        "WeatherForecastExtendedItem"
      )
    ).selections(extendedForecastFragmentSelections.__root)
    .build()
  )

  private val __night: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WeatherForecastExtendedItem",
      possibleTypes = listOf(
        "WeatherForecastExtendedItem"
      )
    ).selections(extendedForecastFragmentSelections.__root)
    .build()
  )

  /**
   * None of the four periods is notNull, so an extended entry can carry any subset of morning,
   * afternoon, evening and night, including none of them.
   */
  private val __extended: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "morning",
      type = WeatherForecastExtendedItem.type
    ).selections(__morning)
    .build(),
    CompiledField.Builder(
      name = "afternoon",
      type = WeatherForecastExtendedItem.type
    ).selections(__afternoon)
    .build(),
    CompiledField.Builder(
      name = "evening",
      type = WeatherForecastExtendedItem.type
    ).selections(__evening)
    .build(),
    CompiledField.Builder(
      name = "night",
      type = WeatherForecastExtendedItem.type
    ).selections(__night)
    .build()
  )

  /**
   * The preview items are read as three plain non-null strings with no fragment spread, so no
   * __typename is requested here.
   */
  private val __preview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "temperature",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weatherSymbol",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The image is selected only through imageFragmentSelections and applies when the returned
   * __typename is ImageItem.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf(
        "ImageItem"
      )
    ).selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * extended and preview use list() without notNull, so both the list and each of its items may be
   * null; title is the only required field in the weather block.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "extended",
      type = WeatherForecastExtended.type.list()
    ).selections(__extended)
    .build(),
    CompiledField.Builder(
      name = "preview",
      type = WeatherForecastPreviewItem.type.list()
    ).selections(__preview)
    .build(),
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type
    ).selections(__image)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
