/*
 * Declares, as Apollo compiled selections, the four localized strings of the tracking settings:
 * header, title, body and switch label. All four are non-null, so the fragment's data must carry
 * every one of them. The list has no nested objects, aliases or arguments.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

object trackingConsentLocalizationsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackingSettingsHeader",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "trackingSettingsTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "trackingSettingsBody",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "trackingSettingsSwitch",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )
}
