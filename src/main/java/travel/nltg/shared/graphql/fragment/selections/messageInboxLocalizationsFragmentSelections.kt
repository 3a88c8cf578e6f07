/*
 * Names the eight message inbox strings, covering the title, login prompt, cleared, logged-out,
 * empty and error states, as one flat Apollo compiled selection list with no aliases or nested
 * objects.
 */
package travel.nltg.shared.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import travel.nltg.shared.graphql.type.GraphQLString

public object messageInboxLocalizationsFragmentSelections {
  /**
   * All eight fields are declared non-null strings. The list has no __typename and no fragments,
   * so any field added here is selected directly at this level under its schema name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messageInboxTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxLogIn",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxCleared",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxLoggedOut",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxEmptyLoggedIn",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxEmptyPreLogin",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxErrorTitle",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "messageInboxErrorDescription",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
