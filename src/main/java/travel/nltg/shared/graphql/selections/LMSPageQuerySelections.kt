/*
 * Describes the fields the LMSPage query reads: localizations, menu.lmsStart and
 * promotions.personalized, each non-null at the top. Each branch ends in __typename plus a
 * fragment whose fields come from a shared fragment selection list, so the actual fields live in
 * those lists rather than here.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.lmsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.lmsLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedMessageBoxFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.LMSStartMenu
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Menu
import travel.nltg.shared.graphql.type.Promotions
import travel.nltg.shared.graphql.type.PromotionsPersonalized

/**
 * Compiled selection sets of the LMSPage query.
 */
public object LMSPageQuerySelections {
  /**
   * Localization fields come entirely from lmsLocalizationsFragmentSelections, and this list adds
   * only __typename and the type condition.
   */
  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    )
    .selections(lmsLocalizationsFragmentSelections.__root)
    .build()
  )

  /**
   * Same two-step pattern as __localizations, with lmsFragmentSelections supplying the
   * LMSStartMenu fields.
   */
  private val __lmsStart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LMSStartMenu",
      possibleTypes = listOf("LMSStartMenu")
    )
    .selections(lmsFragmentSelections.__root)
    .build()
  )

  /**
   * lmsStart is non-null and is read only through the LMSStartMenu fragment in __lmsStart.
   */
  private val __menu: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lmsStart",
      type = LMSStartMenu.type.notNull()
    )
    .selections(__lmsStart)
    .build()
  )

  /**
   * Innermost layer of the personalized branch: __typename again, then the fragment with the
   * shared message box fields.
   */
  private val __onPromotionsPersonalizedMessageBox: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedMessageBox",
      possibleTypes = listOf("PromotionsPersonalizedMessageBox")
    )
    .selections(promotionsPersonalizedMessageBoxFragmentSelections.__root)
    .build()
  )

  /**
   * Each personalized entry passes two nested fragments on PromotionsPersonalizedMessageBox before
   * reaching its fields; an entry of any other type keeps only __typename.
   */
  private val __personalized: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedMessageBox",
      possibleTypes = listOf("PromotionsPersonalizedMessageBox")
    )
    .selections(__onPromotionsPersonalizedMessageBox)
    .build()
  )

  /**
   * personalized is [PromotionsPersonalized]!: the list is required, entries may be null, and each
   * non-null entry is read with __personalized.
   */
  private val __promotions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "personalized",
      type = PromotionsPersonalized.type.list().notNull()
    )
    .selections(__personalized)
    .build()
  )

  /**
   * Only public list, and none of the fields listed here takes arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    )
    .selections(__localizations)
    .build(),
    CompiledField.Builder(
      name = "menu",
      type = Menu.type.notNull()
    )
    .selections(__menu)
    .build(),
    CompiledField.Builder(
      name = "promotions",
      type = Promotions.type.notNull()
    )
    .selections(__promotions)
    .build()
  )
}
