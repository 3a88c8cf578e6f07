/*
 * Describes the selection tree of the account query: a non-null myAccount field whose fields all
 * come from the account fragment. To change what this query reads, change that fragment rather
 * than this object.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.myAccountFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.MyAccount

object MyAccountQuerySelections {
    /**
     * __typename is read so the fragment, which applies only to the MyAccount type, can be
     * matched.
     */
    private val __myAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "MyAccount",
            possibleTypes = listOf(
                "MyAccount"
            )
        ).selections(myAccountFragmentSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "myAccount",
            type = MyAccount.type.notNull()
        ).selections(__myAccount).build()
    )
}
