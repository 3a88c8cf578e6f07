/*
 * Lists the two non-null strings of a no-content message, a header and a text, with no nested
 * objects.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object startPageNoContentFragmentSelections {
  /**
   * Both fields are required, so a null for either one does not fit this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "promotionsNoContentHeader",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "promotionsNoContentText",
        type = GraphQLString.type.notNull()
      ).build()
  )
}
