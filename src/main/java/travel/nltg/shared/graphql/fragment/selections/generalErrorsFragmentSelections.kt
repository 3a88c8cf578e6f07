/*
 * Lists three required string fields, errorUnhandledError, errorRequestTimeout and
 * errorTechnicalError. Apollo runtime code such as the normalized cache walks these fields when it
 * reads or writes this fragment. None of them takes arguments or an alias.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object generalErrorsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errorUnhandledError",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorRequestTimeout",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorTechnicalError",
      type = GraphQLString.type.notNull()
    ).build(),
  )
}
