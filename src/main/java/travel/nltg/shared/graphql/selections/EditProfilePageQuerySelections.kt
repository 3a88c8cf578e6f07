/*
 * Describes the edit profile page query response: the myAccount object and the page localizations,
 * each required and each filled by its own shared fragment. The add-trip page lists the account's
 * name fields directly, but here the account fields come wholly from the shared account fragment.
 * The response's __typename is checked against the MyAccount and Localization type conditions
 * before each fragment's fields apply.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.editProfileLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.myAccountFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.MyAccount

public object EditProfilePageQuerySelections {
  private val __myAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MyAccount",
      possibleTypes = listOf("MyAccount")
    ).selections(myAccountFragmentSelections.__root).build()
  )

  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(editProfileLocalizationsFragmentSelections.__root).build()
  )

  /**
   * __root reads both lists above, so they must stay declared before it, because the object
   * initialises its properties in declaration order.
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
