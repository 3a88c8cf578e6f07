/*
 * Describes the start page query as a tree of compiled selections. It reads a required promotions
 * object holding a list of personalized promotions, plus a localizations object filled by a
 * start-page fragment. Each personalized entry is resolved by its __typename: a shared fragment
 * applies to all three promotion kinds, and then one kind-specific wrapper adds that kind's own
 * fragment. Leaf lists are declared first because the lists above them refer to them, and object
 * properties initialize top to bottom.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedAdvancedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedMessageBoxFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedSimpleFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.startPageNoContentFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Promotions
import travel.nltg.shared.graphql.type.PromotionsPersonalized

@Suppress("RemoveRedundantQualifierName", "UNCHECKED_CAST", "USELESS_CAST")
public object StartPageQuerySelections {
  /**
   * Inner list for the Advanced branch. It selects __typename again and spreads the Advanced
   * fragment under the same type condition, so those fields are read only for that concrete type.
   */
  private val onPromotionsPersonalizedAdvanced: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedAdvanced",
          possibleTypes = listOf("PromotionsPersonalizedAdvanced")
      ).selections(promotionsPersonalizedAdvancedFragmentSelections.__root).build())

  /**
   * Same pattern as the Advanced branch, for the Simple kind.
   */
  private val onPromotionsPersonalizedSimple: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedSimple",
          possibleTypes = listOf("PromotionsPersonalizedSimple")
      ).selections(promotionsPersonalizedSimpleFragmentSelections.__root).build())

  /**
   * Same pattern again, for the MessageBox kind.
   */
  private val onPromotionsPersonalizedMessageBox: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedMessageBox",
          possibleTypes = listOf("PromotionsPersonalizedMessageBox")
      ).selections(promotionsPersonalizedMessageBoxFragmentSelections.__root).build())

  /**
   * Worked case: an entry with __typename PromotionsPersonalizedSimple matches the
   * PromotionsPersonalized fragment, whose possibleTypes lists all three kinds, and it also
   * matches the Simple wrapper. It does not match the Advanced or MessageBox wrappers, so it gets
   * the shared fields plus the simple ones. A __typename that appears in no possibleTypes list
   * gets only __typename.
   */
  private val personalized: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalized",
          possibleTypes = listOf("PromotionsPersonalizedAdvanced", "PromotionsPersonalizedSimple",
        "PromotionsPersonalizedMessageBox")
      ).selections(promotionsPersonalizedFragmentSelections.__root).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedAdvanced",
          possibleTypes = listOf("PromotionsPersonalizedAdvanced")
      ).selections(onPromotionsPersonalizedAdvanced).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedSimple",
          possibleTypes = listOf("PromotionsPersonalizedSimple")
      ).selections(onPromotionsPersonalizedSimple).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedMessageBox",
          possibleTypes = listOf("PromotionsPersonalizedMessageBox")
      ).selections(onPromotionsPersonalizedMessageBox).build())

  /**
   * list().notNull() makes the list itself required while its elements stay nullable. An empty
   * list or a list holding nulls therefore fits this shape, but a missing list does not.
   */
  private val promotions: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "personalized",
          type = PromotionsPersonalized.type.list().notNull()
      ).selections(personalized).build())

  /**
   * The localizations object has the same outer shape as in the reset password query, but it is
   * filled from the start-page localization fragment, so the fields read here depend on that
   * fragment's selections.
   */
  private val localizations: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "Localization",
          possibleTypes = listOf("Localization")
      ).selections(startPageNoContentFragmentSelections.__root).build())

  /**
   * Both root fields are declared non-null, so neither may come back null in a result that fits
   * this shape.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "promotions",
          type = Promotions.type.notNull()
      ).selections(promotions).build(), CompiledField.Builder(
          name = "localizations",
          type = Localization.type.notNull()
      ).selections(localizations).build())
}
