/*
 * Describes the logged-out trips query's selection tree for Apollo's normalized cache, with the
 * same promotions, settings and localizations root fields as the logged-in query. The one
 * structural difference is under settings.links, which selects only privacyPolicy and
 * customerService, so no bookTrip data is written or read for this query. Promotion items pass
 * through two nested PromotionsPersonalizedMessageBox fragment levels before reaching the shared
 * fragment fields.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.fragment.selections.myTripsLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedMessageBoxFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.websiteFragmentSelections
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Promotions
import travel.nltg.shared.graphql.type.PromotionsPersonalized
import travel.nltg.shared.graphql.type.Settings
import travel.nltg.shared.graphql.type.SettingsLinks
import travel.nltg.shared.graphql.type.WebsiteItem

/**
 * __root is declared last because object initializers run top to bottom and it references every
 * other list here.
 */
public object MyTripsLoggedOutQuerySelections {
  private val __onPromotionsPersonalizedMessageBox: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedMessageBox",
      possibleTypes = listOf("PromotionsPersonalizedMessageBox")
    ).selections(
      selections = promotionsPersonalizedMessageBoxFragmentSelections.__root
    ).build()
  )

  /**
   * Items of personalized are typed by __typename, and only a PromotionsPersonalizedMessageBox
   * item passes this fragment. __onPromotionsPersonalizedMessageBox then selects __typename again
   * and spreads the message-box fragment's fields.
   */
  private val __personalized: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedMessageBox",
      possibleTypes = listOf("PromotionsPersonalizedMessageBox")
    ).selections(
      selections = __onPromotionsPersonalizedMessageBox
    ).build()
  )

  /**
   * The list itself is non-null but its items are nullable, and each non-null item is walked with
   * __personalized.
   */
  private val __promotions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "personalized",
      type = PromotionsPersonalized.type.list().notNull()
    ).selections(
      selections = __personalized
    ).build()
  )

  private val __privacyPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf("WebsiteItem")
    ).selections(
      selections = websiteFragmentSelections.__root
    ).build()
  )

  private val __customerService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WebsiteItem",
      possibleTypes = listOf("WebsiteItem")
    ).selections(
      selections = websiteFragmentSelections.__root
    ).build()
  )

  /**
   * Only two links are selected here. Adding bookTrip would also need a matching __bookTrip list
   * declared above this one, as in the logged-in query.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "privacyPolicy",
      type = WebsiteItem.type.notNull()
    ).selections(
      selections = __privacyPolicy
    ).build(),
    CompiledField.Builder(
      name = "customerService",
      type = WebsiteItem.type.notNull()
    ).selections(
      selections = __customerService
    ).build()
  )

  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "links",
      type = SettingsLinks.type.notNull()
    ).selections(
      selections = __links
    ).build()
  )

  /**
   * Uses the same trips localization fragment as the logged-in query, so both queries store the
   * same localization fields.
   */
  private val __localizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(
      selections = myTripsLocalizationsFragmentSelections.__root
    ).build()
  )

  /**
   * All three root fields are non-null and take no arguments, so each maps to one cache entry
   * whatever the variables are.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotions",
      type = Promotions.type.notNull()
    ).selections(
      selections = __promotions
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = Settings.type.notNull()
    ).selections(
      selections = __settings
    ).build(),
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(
      selections = __localizations
    ).build()
  )
}
