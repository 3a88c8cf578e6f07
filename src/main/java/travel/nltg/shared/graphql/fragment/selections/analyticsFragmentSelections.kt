/*
 * Selects three analytics strings, action, category and label, each a non-null String with no
 * nesting or aliases.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object analyticsFragmentSelections {
  /**
   * The field names double as response keys, and a null in any of them nulls the enclosing object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}
