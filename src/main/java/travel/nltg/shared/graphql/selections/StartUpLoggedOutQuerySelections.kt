/*
 * Describes the logged-out start-up query as an Apollo compiled selection tree covering onboarding
 * slides, localizations, menu, settings and personalized promotions. Each private list is the
 * selection set of one nested object, and its parent field attaches it through selections(), so
 * __root is the top of a tree that Apollo can walk alongside a response, for example when writing
 * to or reading from the normalized cache. Object properties initialize top to bottom, so every
 * child list must be declared above the list that uses it, or the parent would capture null.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import travel.nltg.shared.graphql.fragment.selections.allLocalizationsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.bookTripFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.imageFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.inspirationFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.lmsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedAdvancedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedMessageBoxFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedSimpleFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.settingsFragmentSelections
import travel.nltg.shared.graphql.type.AppOnboarding
import travel.nltg.shared.graphql.type.AppOnboardingSlide
import travel.nltg.shared.graphql.type.BookTripStartMenu
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.InspirationStartLinks
import travel.nltg.shared.graphql.type.LMSStartMenu
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Menu
import travel.nltg.shared.graphql.type.Promotions
import travel.nltg.shared.graphql.type.PromotionsPersonalized
import travel.nltg.shared.graphql.type.Settings

object StartUpLoggedOutQuerySelections {
  /**
   * The ImageItem fragment is matched against the object's __typename, so __typename must stay
   * selected for the image fields from imageFragmentSelections to apply.
   */
  private val __imageItem = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root)
    .build()
  )

  private val __slides = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    ).selections(__imageItem)
    .build()
  )

  /**
   * slides is typed as a required list whose elements may be null, because list() is not itself
   * wrapped in notNull(). An empty list simply yields no slides.
   */
  private val __appOnboarding = listOf(
    CompiledField.Builder(
      name = "slides",
      type = AppOnboardingSlide.type.list().notNull()
    ).selections(__slides)
    .build()
  )

  /**
   * Localization is a single concrete type, so possibleTypes holds only that name, and every field
   * comes from allLocalizationsFragmentSelections.
   */
  private val __localizations = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Localization",
      possibleTypes = listOf("Localization")
    ).selections(allLocalizationsFragmentSelections.__root)
    .build()
  )

  /**
   * This list has the same shape as __imageItem but is a separate list for the menu branch, so
   * editing one leaves the other unchanged.
   */
  private val __imageItem1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageItem",
      possibleTypes = listOf("ImageItem")
    ).selections(imageFragmentSelections.__root)
    .build()
  )

  /**
   * Selects the image under menu.bookTripStart. It combines with __bookTripStart1 below because
   * both sit on the same field.
   */
  private val __bookTripStart = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageItem.type.notNull()
    ).selections(__imageItem1)
    .build()
  )

  private val __lmsStart = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LMSStartMenu",
      possibleTypes = listOf("LMSStartMenu")
    ).selections(lmsFragmentSelections.__root)
    .build()
  )

  private val __bookTripStart1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BookTripStartMenu",
      possibleTypes = listOf("BookTripStartMenu")
    ).selections(bookTripFragmentSelections.__root)
    .build()
  )

  private val __inspirationStartLinks = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InspirationStartLinks",
      possibleTypes = listOf("InspirationStartLinks")
    ).selections(inspirationFragmentSelections.__root)
    .build()
  )

  /**
   * bookTripStart appears twice with different sub-selections. GraphQL merges selections that
   * share a response name, so the one object holds both the image from __bookTripStart and the
   * bookTrip fragment fields, and removing either entry drops its part. inspirationStartLinks is a
   * required list whose items may be null.
   */
  private val __menu = listOf(
    CompiledField.Builder(
      name = "bookTripStart",
      type = BookTripStartMenu.type.notNull()
    ).selections(__bookTripStart)
    .build(),
    CompiledField.Builder(
      name = "lmsStart",
      type = LMSStartMenu.type.notNull()
    ).selections(__lmsStart)
    .build(),
    CompiledField.Builder(
      name = "bookTripStart",
      type = BookTripStartMenu.type.notNull()
    ).selections(__bookTripStart1)
    .build(),
    CompiledField.Builder(
      name = "inspirationStartLinks",
      type = InspirationStartLinks.type.list().notNull()
    ).selections(__inspirationStartLinks)
    .build()
  )

  private val __settings = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Settings",
      possibleTypes = listOf("Settings")
    ).selections(settingsFragmentSelections.__root)
    .build()
  )

  /**
   * This list is nested inside the matching inline fragment of __personalized, so it applies only
   * when __typename is PromotionsPersonalizedAdvanced. The simple and message-box lists below
   * follow the same pattern.
   */
  private val __promotionsPersonalizedAdvanced = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedAdvanced",
      possibleTypes = listOf("PromotionsPersonalizedAdvanced")
    ).selections(promotionsPersonalizedAdvancedFragmentSelections.__root)
    .build()
  )

  private val __promotionsPersonalizedSimple = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedSimple",
      possibleTypes = listOf("PromotionsPersonalizedSimple")
    ).selections(promotionsPersonalizedSimpleFragmentSelections.__root)
    .build()
  )

  private val __promotionsPersonalizedMessageBox = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedMessageBox",
      possibleTypes = listOf("PromotionsPersonalizedMessageBox")
    ).selections(promotionsPersonalizedMessageBoxFragmentSelections.__root)
    .build()
  )

  /**
   * PromotionsPersonalized is abstract. Its fragment lists three concrete possibleTypes, so the
   * shared fields apply to any of them, while each later fragment adds variant fields only when
   * __typename equals its single type. For example, an item typed PromotionsPersonalizedSimple
   * gets the shared fields plus the simple fragment, and the other two are skipped. A __typename
   * outside these lists matches no fragment and keeps only __typename.
   */
  private val __personalized = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalized",
      possibleTypes = listOf("PromotionsPersonalizedAdvanced",
          "PromotionsPersonalizedSimple", "PromotionsPersonalizedMessageBox")
    ).selections(promotionsPersonalizedFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedAdvanced",
      possibleTypes = listOf("PromotionsPersonalizedAdvanced")
    ).selections(__promotionsPersonalizedAdvanced)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedSimple",
      possibleTypes = listOf("PromotionsPersonalizedSimple")
    ).selections(__promotionsPersonalizedSimple)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionsPersonalizedMessageBox",
      possibleTypes = listOf("PromotionsPersonalizedMessageBox")
    ).selections(__promotionsPersonalizedMessageBox)
    .build()
  )

  /**
   * personalized is a required list of possibly null items, and each item is read with
   * __personalized.
   */
  private val __promotions = listOf(
    CompiledField.Builder(
      name = "personalized",
      type = PromotionsPersonalized.type.list().notNull()
    ).selections(__personalized)
    .build()
  )

  /**
   * These are the five top-level fields, each typed non-null, so a null for any of them does not
   * fit this shape.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appOnboarding",
      type = AppOnboarding.type.notNull()
    ).selections(__appOnboarding)
    .build(),
    CompiledField.Builder(
      name = "localizations",
      type = Localization.type.notNull()
    ).selections(__localizations)
    .build(),
    CompiledField.Builder(
      name = "menu",
      type = Menu.type.notNull()
    ).selections(__menu)
    .build(),
    CompiledField.Builder(
      name = "settings",
      type = Settings.type.notNull()
    ).selections(__settings)
    .build(),
    CompiledField.Builder(
      name = "promotions",
      type = Promotions.type.notNull()
    ).selections(__promotions)
    .build()
  )
}
