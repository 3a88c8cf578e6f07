/*
 * Lists the three string fields of a promotion tape, spread under tape1 and tape2 by
 * promotionsPersonalizedAdvancedFragmentSelections.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object promotionsPersonalizedAdvancedTapeFragmentSelections {
  /**
   * All three are non-null, so a tape that is present carries every field; an absent tape shows up
   * only as a null tape field in the parent.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "backgroundColor",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "textColor",
        type = GraphQLString.type.notNull()
      ).build()
  )
}
