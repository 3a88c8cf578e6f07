/*
 * Describes the selection tree of the message box query: promotions, then its personalized list,
 * where each element is one of several promotion types. For each element, __typename decides which
 * fragments apply.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedMessageBoxFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Promotions
import travel.nltg.shared.graphql.type.PromotionsPersonalized

object MessageBoxQuerySelections {
    /**
     * The first fragment applies to all three listed concrete types and the second only to
     * PromotionsPersonalizedMessageBox. An element typed PromotionsPersonalizedMessageBox
     * therefore matches both and gets the union of both fragments' fields. One typed
     * PromotionsPersonalizedSimple gets only the shared fields. A type absent from both lists
     * matches neither fragment and keeps only __typename.
     */
    private val __personalized: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "PromotionsPersonalized",
            possibleTypes = listOf(
                "PromotionsPersonalizedAdvanced",
                "PromotionsPersonalizedSimple",
                "PromotionsPersonalizedMessageBox"
            )
        ).selections(promotionsPersonalizedFragmentSelections.__root).build(), 
        CompiledFragment.Builder(
            typeCondition = "PromotionsPersonalizedMessageBox",
            possibleTypes = listOf(
                "PromotionsPersonalizedMessageBox"
            )
        ).selections(promotionsPersonalizedMessageBoxFragmentSelections.__root).build()
    )

    private val __promotions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "personalized",
            type = PromotionsPersonalized.type.list().notNull()
        ).selections(__personalized).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "promotions",
            type = Promotions.type.notNull()
        ).selections(__promotions).build()
    )
}
