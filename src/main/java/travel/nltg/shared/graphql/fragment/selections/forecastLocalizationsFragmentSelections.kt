/*
 * Selects one required string field, bookingCardWeatherExtendedForecastTitle, under the alias
 * forecastTitle. The value therefore appears in the response under forecastTitle, while the schema
 * field name stays bookingCardWeatherExtendedForecastTitle.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object forecastLocalizationsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookingCardWeatherExtendedForecastTitle",
      type = GraphQLString.type.notNull()
    )
    .alias("forecastTitle")
    .build(),
  )
}
