/*
 * Describes the shape of a query that reads one required localizations object and spreads a shared
 * reset-password localization fragment into it. The selections form a tree that the Apollo runtime
 * walks when reading or writing results. The private list is declared first because the public
 * root refers to it, and object properties initialize top to bottom.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.resetPasswordLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization

@Suppress("RemoveRedundantQualifierName", "UNCHECKED_CAST", "USELESS_CAST")
public object ResetPasswordLocalizationsQuerySelections {
  /**
   * __typename is selected next to the fragment so the runtime can compare the object's concrete
   * type with the fragment's possibleTypes before it reads the fragment's fields.
   */
  private val localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(resetPasswordLocalizationsFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(localizations).build()
  )
}
