/*
 * Selects the href and title of a link as String scalars; neither has notNull, so either may be
 * null in the response and readers must handle that.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString

public object nativeLinkFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "href",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build()
      )
}
