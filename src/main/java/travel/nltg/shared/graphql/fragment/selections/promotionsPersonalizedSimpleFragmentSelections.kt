/*
 * Lists the six scalar fields of a simple personalized promotion: five colour and text strings
 * plus a list of headers.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object promotionsPersonalizedSimpleFragmentSelections {
  /**
   * Every field is non-null, but headers is a non-null list of nullable strings. The list must be
   * present, while an entry in it may be null, for example ["Summer", null].
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "backgroundColor",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "buttonText",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "buttonTextColor",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "headerSmall",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "headerTextColor",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "headers",
        type = GraphQLString.type.list().notNull()
      ).build()
  )
}
