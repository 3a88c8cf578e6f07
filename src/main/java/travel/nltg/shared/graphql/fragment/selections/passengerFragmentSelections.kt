/*
 * Selects a passenger's main-passenger flag and first and last name, all non-null scalars without
 * aliases, so every passenger object in a response must carry all three values under these exact
 * keys.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLBoolean
import travel.nltg.shared.graphql.type.GraphQLString

public object passengerFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "isMainPassenger",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "firstName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type.notNull()
      ).build()
      )
}
