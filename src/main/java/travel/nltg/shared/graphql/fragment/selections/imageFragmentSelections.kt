/*
 * Selects one required string, href, for the image fragment. hotelServiceLinkFragmentSelections
 * and inspirationFragmentSelections spread this list under their ImageItem fields.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object imageFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}
