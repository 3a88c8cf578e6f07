/*
 * Lists the two non-null string fields a tab menu fragment selects, title and identifier, in the
 * Apollo compiled form used to read and write its data in the normalized cache.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

object tabMenuFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "identifier",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )
}
