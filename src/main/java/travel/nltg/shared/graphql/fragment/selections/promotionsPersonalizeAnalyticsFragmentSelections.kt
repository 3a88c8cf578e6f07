/*
 * Lists the scalar fields that an analytics fragment reads from its parent object: two strings and
 * one boolean.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLString

public object promotionsPersonalizeAnalyticsFragmentSelections {
  /**
   * All three fields are non-null, so a response that leaves out name, creative or
   * positionQueryKey, or sends null for one of them, does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "creative",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "positionQueryKey",
        type = GraphQLString.type.notNull()
      ).build()
  )
}
