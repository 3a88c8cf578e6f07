/*
 * Describes the selection tree of the main page query, which requests two root fields at once:
 * localizations and menu. Each object below the root selects __typename plus one fragment whose
 * type condition names a single concrete type, so the fragment's shared selections apply whenever
 * that type is returned. __menu gathers three branches: the tab list, the single bookTripStart
 * entry and the inspirationStartLinks list. __root joins __menu with the localizations branch.
 * Lists are declared before the lists that use them, because object properties initialise in
 * order.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.bookTripFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.inspirationFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.mainPageLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.tabMenuFragmentSelections
import travel.nltg.shared.graphql.type.BookTripStartMenu
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.InspirationStartLinks
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Menu
import travel.nltg.shared.graphql.type.TabMenu

object MainPageQuerySelections {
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
        ).selections(mainPageLocalizationsFragmentSelections.__root).build()
    )

    /**
     * Applied to every element of the tab list; the tab menu fields themselves come from the
     * shared tab menu fragment.
     */
    private val __tab: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "TabMenu",
            possibleTypes = listOf(
                "TabMenu"
            )
        ).selections(tabMenuFragmentSelections.__root).build()
    )

    /**
     * Applied to the single non-null bookTripStart object, using the book trip fragment's
     * selections.
     */
    private val __bookTripStart: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "BookTripStartMenu",
            possibleTypes = listOf(
                "BookTripStartMenu"
            )
        ).selections(bookTripFragmentSelections.__root).build()
    )

    /**
     * Same pattern for each inspiration link element, with its fields taken from the inspiration
     * fragment.
     */
    private val __inspirationStartLinks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "InspirationStartLinks",
            possibleTypes = listOf(
                "InspirationStartLinks"
            )
        ).selections(inspirationFragmentSelections.__root).build()
    )

    /**
     * tab and inspirationStartLinks are non-null lists whose elements may be null, while
     * bookTripStart is one non-null object.
     */
    private val __menu: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tab",
            type = TabMenu.type.list().notNull()
        ).selections(__tab).build(), 
        CompiledField.Builder(
            name = "bookTripStart",
            type = BookTripStartMenu.type.notNull()
        ).selections(__bookTripStart).build(), 
        CompiledField.Builder(
            name = "inspirationStartLinks",
            type = InspirationStartLinks.type.list().notNull()
        ).selections(__inspirationStartLinks).build()
    )

    /**
     * Both root fields are requested in the same operation, so one response fills the localized
     * texts and the menu structure together.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "localizations",
            type = Localization.type.notNull()
        ).selections(__localizations).build(), 
        CompiledField.Builder(
            name = "menu",
            type = Menu.type.notNull()
        ).selections(__menu).build()
    )
}
