/*
 * Selects a postal address made of four required strings and one optional care-of line.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.type.GraphQLString

public object addressFragmentSelections {
  /**
   * careof is the only field without notNull, so it alone may come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locality",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "careof",
      type = GraphQLString.type
    ).build()
  )
}
