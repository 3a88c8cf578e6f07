/*
 * Describes the selection tree of the login page query: one non-null localizations field whose
 * contents come entirely from the login localizations fragment. __localizations is declared first
 * because object properties initialise in order and __root refers to it.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.loginLocalizationsFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization

object LoginPageQuerySelections {
    /**
     * __typename is selected so the Localization fragment condition can be matched against the
     * returned type.
     */
    private val __localizations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "Localization",
            possibleTypes = listOf(
                "Localization"
            )
        ).selections(loginLocalizationsFragmentSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "localizations",
            type = Localization.type.notNull()
        ).selections(__localizations).build()
    )
}
