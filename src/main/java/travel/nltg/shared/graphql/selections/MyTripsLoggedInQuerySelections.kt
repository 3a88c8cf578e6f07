/*
 * Describes the logged-in trips query's selection tree for Apollo's normalized cache. It covers
 * promotions with its personalized list, settings with three website links, and localizations
 * filled from the trips localization fragment. Data flows down from __root through each field's
 * nested list until it reaches a shared fragment's __root, where the concrete fields live. Unlike
 * the logged-out query in the same package, the links here include bookTrip. Every object level
 * selects __typename so fragment type conditions can be checked.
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
 * Initializers run in declaration order, so __root sits last and each private list sits above
 * every list that uses it.
 */
public object MyTripsLoggedInQuerySelections {
  /**
   * Innermost promotion level: __typename plus the message-box fragment spread, whose own __root
   * supplies the actual fields.
   */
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
   * Each list item is checked against PromotionsPersonalizedMessageBox. Its selections are
   * __onPromotionsPersonalizedMessageBox, so the item's __typename is requested at this level and
   * again inside. The message-box fields are stored only for items of that type.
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
   * personalized is a non-null list whose items may be null. The selections below apply to each
   * item; for example, a list of three boxes is walked three times with __personalized.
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

  private val __bookTrip: List<CompiledSelection> = listOf(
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
   * Three non-null WebsiteItem links, each with its own list that spreads the same website
   * fragment.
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
    ).build(),
    CompiledField.Builder(
      name = "bookTrip",
      type = WebsiteItem.type.notNull()
    ).selections(
      selections = __bookTrip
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
   * promotions, settings and localizations appear here in a different order from the profile page
   * query. Fields are located by name, so the order does not change which data is stored.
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
