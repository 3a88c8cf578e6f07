/*
 * Describes the selection set for an expandable text block: an Html body, an optional title, and
 * the labels for the expand and shrink controls.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Html

public object expandableBodyFragmentSelections {
  /**
   * Only title is nullable; body and both button labels are non-null, so a block without a title
   * is valid, while a block missing a label is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = Html.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expandButtonLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shrinkButtonLabel",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
