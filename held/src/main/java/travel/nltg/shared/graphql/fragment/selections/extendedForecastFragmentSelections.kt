package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem

/**
 * Forecast selections where backgroundImage and inspirationalText are the only nullable fields.
 * Dates, temperature, wind speed and weather symbol all arrive as strings, not numbers.
 */
public object extendedForecastFragmentSelections {
  /**
   * __typename lets the runtime confirm the image is an "ImageItem" before applying the image
   * fragment's fields. A null backgroundImage skips this selection entirely.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageItem.type
    ).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "headerTime",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "fromDate",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "toDate",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "temperature",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "weatherSymbol",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "windSpeed",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "inspirationalText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dayOfWeek",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
