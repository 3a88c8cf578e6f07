/*
 * Describes, as Apollo compiled selections, the shape of the add-trip page query response: the
 * account's two required name fields and a localizations object whose fields come from a shared
 * fragment. Apollo walks __root and each nested list to match response data to fields, for example
 * when it writes records to or reads them from its normalized cache.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.addTripLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.MyAccount

public object AddTripPageQuerySelections {
  private val __myAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "familyName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "givenName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the fragment so that the returned object's type can be checked
   * against the Localization type condition before the fragment's fields are applied.
   */
  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(addTripLocalizationsFragmentSelections.__root).build()
  )

  /**
   * Both private lists must stay declared above __root, because object properties initialise top
   * to bottom and __root reads them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myAccount",
      type = MyAccount.type.notNull()
    ).selections(__myAccount).build(),
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations).build()
  )
}
