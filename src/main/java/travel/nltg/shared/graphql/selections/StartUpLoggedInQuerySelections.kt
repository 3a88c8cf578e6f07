/*
 * Describes the start-up query as a tree of compiled selections with six required root fields:
 * onboarding slides with images, all localizations, the menu, the account, settings and
 * personalized promotions. Each is filled by a shared fragment or by a nested field. Every object
 * that takes a fragment also selects __typename, so the runtime can test the concrete type against
 * the fragment's possibleTypes before reading its fields. Child lists are declared above the lists
 * that nest them, because object properties initialize top to bottom. __root, declared last, ties
 * them all together.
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
import travel.nltg.shared.graphql.fragment.selections.lmsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.myAccountFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedAdvancedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedMessageBoxFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.promotionsPersonalizedSimpleFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.settingsFragmentSelections
import travel.nltg.shared.graphql.fragment.selections.tabMenuFragmentSelections
import travel.nltg.shared.graphql.type.AppOnboarding
import travel.nltg.shared.graphql.type.AppOnboardingSlide
import travel.nltg.shared.graphql.type.BookTripStartMenu
import travel.nltg.shared.graphql.type.GraphQLString
import travel.nltg.shared.graphql.type.ImageItem
import travel.nltg.shared.graphql.type.LMSStartMenu
import travel.nltg.shared.graphql.type.Localization
import travel.nltg.shared.graphql.type.Menu
import travel.nltg.shared.graphql.type.MyAccount
import travel.nltg.shared.graphql.type.Promotions
import travel.nltg.shared.graphql.type.PromotionsPersonalized
import travel.nltg.shared.graphql.type.Settings
import travel.nltg.shared.graphql.type.TabMenu

@Suppress("RemoveRedundantQualifierName", "UNCHECKED_CAST", "USELESS_CAST")
public object StartUpLoggedInQuerySelections {
  /**
   * Image selection for one onboarding slide: __typename plus the shared image fragment, which
   * applies only when the object is an ImageItem.
   */
  private val slideImage: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "ImageItem",
          possibleTypes = listOf("ImageItem")
      ).selections(imageFragmentSelections.__root).build())

  /**
   * Each slide contributes only its required image field; no other slide fields are read by this
   * query.
   */
  private val slides: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "image",
          type = ImageItem.type.notNull()
      ).selections(slideImage).build())

  /**
   * slides is a required list with nullable entries. An empty list is valid and simply yields no
   * images.
   */
  private val appOnboarding: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "slides",
          type = AppOnboardingSlide.type.list().notNull()
      ).selections(slides).build())

  /**
   * Unlike the start page and reset password queries, localizations here spreads the fragment that
   * covers all localizations, so this object carries the widest set of localization fields of the
   * three.
   */
  private val localizations: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "Localization",
          possibleTypes = listOf("Localization")
      ).selections(allLocalizationsFragmentSelections.__root).build())

  /**
   * Same image shape as slideImage, but kept as a separate value so that editing one leaves the
   * other unchanged. It feeds the bookTripStart image field.
   */
  private val bookTripStartImage: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "ImageItem",
          possibleTypes = listOf("ImageItem")
      ).selections(imageFragmentSelections.__root).build())

  /**
   * Selects only the required image of bookTripStart. The menu fragment for the same field comes
   * from the second bookTripStart entry in menu. Because both entries share a response name and
   * have no arguments, GraphQL merges them into one bookTripStart object.
   */
  private val bookTripStartField: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "image",
          type = ImageItem.type.notNull()
      ).selections(bookTripStartImage).build())

  /**
   * lmsStart object: __typename plus the LMS fragment, which applies when the type is
   * LMSStartMenu.
   */
  private val lmsStart: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "LMSStartMenu",
          possibleTypes = listOf("LMSStartMenu")
      ).selections(lmsFragmentSelections.__root).build())

  /**
   * Applied to every entry of the tab list. Each non-null entry whose __typename is TabMenu gets
   * the tab menu fragment's fields.
   */
  private val tab: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "TabMenu",
          possibleTypes = listOf("TabMenu")
      ).selections(tabMenuFragmentSelections.__root).build())

  /**
   * Fragment selection for bookTripStart, kept apart from bookTripStartField. Both selections land
   * in the same response object, so their fields must not conflict.
   */
  private val bookTripStartMenu: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "BookTripStartMenu",
          possibleTypes = listOf("BookTripStartMenu")
      ).selections(bookTripFragmentSelections.__root).build())

  // "bookTripStart" is selected twice: once for its image, once for the menu fragment
  private val menu: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "bookTripStart",
          type = BookTripStartMenu.type.notNull()
      ).selections(bookTripStartField).build(), CompiledField.Builder(
          name = "lmsStart",
          type = LMSStartMenu.type.notNull()
      ).selections(lmsStart).build(), CompiledField.Builder(
          name = "tab",
          type = TabMenu.type.list().notNull()
      ).selections(tab).build(), CompiledField.Builder(
          name = "bookTripStart",
          type = BookTripStartMenu.type.notNull()
      ).selections(bookTripStartMenu).build())

  /**
   * A required object with __typename and a single fragment gated on its own type; settings below
   * follows the same pattern.
   */
  private val myAccount: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "MyAccount",
          possibleTypes = listOf("MyAccount")
      ).selections(myAccountFragmentSelections.__root).build())

  /**
   * Settings fields come entirely from the settings fragment, which applies only when __typename
   * is Settings.
   */
  private val settings: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "Settings",
          possibleTypes = listOf("Settings")
      ).selections(settingsFragmentSelections.__root).build())

  /**
   * The promotion lists from here down repeat the ones in StartPageQuerySelections but are
   * separate values. To keep the two queries reading the same promotion fields, both files must be
   * edited together.
   */
  private val onPromotionsPersonalizedAdvanced: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedAdvanced",
          possibleTypes = listOf("PromotionsPersonalizedAdvanced")
      ).selections(promotionsPersonalizedAdvancedFragmentSelections.__root).build())

  /**
   * Same wrapper pattern as the Advanced branch, for the Simple kind.
   */
  private val onPromotionsPersonalizedSimple: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedSimple",
          possibleTypes = listOf("PromotionsPersonalizedSimple")
      ).selections(promotionsPersonalizedSimpleFragmentSelections.__root).build())

  /**
   * Same wrapper pattern, for the MessageBox kind.
   */
  private val onPromotionsPersonalizedMessageBox: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
          typeCondition = "PromotionsPersonalizedMessageBox",
          possibleTypes = listOf("PromotionsPersonalizedMessageBox")
      ).selections(promotionsPersonalizedMessageBoxFragmentSelections.__root).build())

  /**
   * Worked case: a PromotionsPersonalizedMessageBox entry matches the shared
   * PromotionsPersonalized fragment and the MessageBox wrapper, so it gets both sets of fields,
   * while the Advanced and Simple wrappers are skipped.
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
   * Same required list with nullable entries as slides: an empty list of promotions is valid, but
   * a missing one is not.
   */
  private val promotions: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "personalized",
          type = PromotionsPersonalized.type.list().notNull()
      ).selections(personalized).build())

  /**
   * All six root fields are required and are fetched in one request, in the order listed here.
   * Each one refers to a list declared above, which is why __root must stay last in the object.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "appOnboarding",
          type = AppOnboarding.type.notNull()
      ).selections(appOnboarding).build(), CompiledField.Builder(
          name = "localizations",
          type = Localization.type.notNull()
      ).selections(localizations).build(), CompiledField.Builder(
          name = "menu",
          type = Menu.type.notNull()
      ).selections(menu).build(), CompiledField.Builder(
          name = "myAccount",
          type = MyAccount.type.notNull()
      ).selections(myAccount).build(), CompiledField.Builder(
          name = "settings",
          type = Settings.type.notNull()
      ).selections(settings).build(), CompiledField.Builder(
          name = "promotions",
          type = Promotions.type.notNull()
      ).selections(promotions).build())
}
