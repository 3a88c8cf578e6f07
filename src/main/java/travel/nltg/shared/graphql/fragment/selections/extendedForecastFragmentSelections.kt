/*
 * Describes the selection set for an extended forecast entry, consisting of an optional background
 * image read through the image fragment, plus the header time, date range, temperature, weather
 * symbol, wind speed, weekday and an optional inspirational text, all as strings. The image's
 * nested list selects __typename plus an ImageItem-conditioned spread. It is declared before
 * __root so that it exists when __root is built.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem

public object extendedForecastFragmentSelections {
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root).build()
  )

  /**
   * backgroundImage and inspirationalText are the only nullable fields. temperature, windSpeed,
   * fromDate and toDate are plain strings, so any numeric or date handling has to be done on the
   * string values themselves.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageItem.type
    ).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "headerTime",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fromDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "toDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "temperature",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "weatherSymbol",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "windSpeed",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inspirationalText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dayOfWeek",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
