/*
 * Lists the fields of a personalized message box promotion; all of them are scalar strings, with
 * no nested selections.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.GraphQLString

public object promotionsPersonalizedMessageBoxFragmentSelections {
  /**
   * backgroundColor, text and the headers list itself are non-null. accentColor, iconGlyph,
   * textColor and each item inside headers may be null, so headers = ["Hi", null] fits this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "accentColor",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "backgroundColor",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "headers",
        type = GraphQLString.type.list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "iconGlyph",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "textColor",
        type = GraphQLString.type
      ).build()
  )
}
