/*
 * Declares, as Apollo compiled selections, three non-null strings for the trip card weather
 * section: its title, the long-term link title and the expired text. It is a flat list with no
 * nesting or aliases.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

object weatherLocalizationsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tripCardWeatherTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tripCardWeatherLongtermLinkTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tripCardWeatherExpiredText",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )
}
