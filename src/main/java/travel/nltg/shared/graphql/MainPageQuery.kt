/*
 * Declares a variable-free GraphQL query for the main page using Apollo Kotlin. It supplies the
 * query text, name and id, builds the root compiled field from the generated selections, and hands
 * out the generated response adapter that turns a response into nested data classes. Data holds
 * the localizations and the menu. Each nested wrapper pairs the returned __typename with a
 * fragment model, so callers read fragment fields instead of raw JSON. The menu lists allow null
 * elements, and helper methods drop them.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.MainPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.BookTripFragment
import travel.nltg.shared.graphql.fragment.InspirationFragment
import travel.nltg.shared.graphql.fragment.MainPageLocalizationsFragment
import travel.nltg.shared.graphql.fragment.TabMenuFragment
import travel.nltg.shared.graphql.selections.MainPageQuerySelections

class MainPageQuery : Query<MainPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so equality depends only on the class: any two MainPageQuery
   * instances are equal and share the hash code below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = MainPageQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query type;
   * MainPageQuerySelections.__root lists the fields beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Query.type
      ).selections(MainPageQuerySelections.__root).build()

  /**
   * Nothing is written, because the document declares "query MainPage" with no parameters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
  }

  /**
   * @param localizations 多言語対応用の辞書です。
   * @param menu アプリ中のメニュー情報です。
   */
  data class Data(
    val localizations: Localizations,
    val menu: Menu,
  ) : Query.Data

  data class Localizations(
    val __typename: String,
    val mainPageLocalizationsFragment: MainPageLocalizationsFragment,
  )

  /**
   * @param tab タブメニュー
   * @param inspirationStartLinks インスピレーションのjsonです。
   */
  data class Menu(
    val tab: List<Tab?>,
    val bookTripStart: BookTripStart,
    val inspirationStartLinks: List<InspirationStartLink?>,
  ) {
    /**
     * Builds a new list without null entries, so a tab list of [a, null, b] yields [a, b], and an
     * empty or all-null list yields an empty list.
     */
    fun tabFilterNotNull(): List<Tab> = tab.filterNotNull()

    fun inspirationStartLinksFilterNotNull(): List<InspirationStartLink> =
        inspirationStartLinks.filterNotNull()
  }

  data class Tab(
    val __typename: String,
    val tabMenuFragment: TabMenuFragment,
  )

  data class BookTripStart(
    val __typename: String,
    val bookTripFragment: BookTripFragment,
  )

  data class InspirationStartLink(
    val __typename: String,
    val inspirationFragment: InspirationFragment,
  )

  companion object {
    /**
     * Returned by id() as the operation's identifier.
     */
    const val OPERATION_ID: String =
        "bc91761dced6bb8d65eebf9859fc14adae9ba0cf2f9e4f18910000e8d1f6ff05"

    /**
     * The text also carries every fragment reached through nested spreads, such as
     * lmsLocalizationsFragment inside mainPageLocalizationsFragment. Aliases such as
     * offlineMessage: errorOfflineBarTitle rename response fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MainPage { localizations { __typename ...mainPageLocalizationsFragment } menu { tab { __typename ...tabMenuFragment } bookTripStart { __typename ...bookTripFragment } inspirationStartLinks { __typename ...inspirationFragment } } }  fragment lmsLocalizationsFragment on Localization { lmsStartAirportsInputHeading lmsStartAirportsInputDefaultText bookTripDeparturesPageSelectedAirportsSingular bookTripDeparturesPageSelectedAirportsPlural lmsStartSearchButton bookTripDeparturesPageChooseAirportsTitle }  fragment mainPageLocalizationsFragment on Localization { __typename tabMenuBookTripTitle tabMenuInboxTitle tabMenuInspirationTitle tabMenuLastMinuteTitle tabMenuMyTripsTitle tabMenuPromotionsTitle lmsStartViewTitle bookTripStartViewTitle inspirationStartViewTitle myTripsPageTitle offlineMessage: errorOfflineBarTitle errorOfflineHeader errorOfflineText popUpOkButton: resetPasswordSentOkButtonText searchDescription: appShortcutsSearchTrip settingsDescription: profileSettingsLabel ...lmsLocalizationsFragment }  fragment tabMenuFragment on TabMenu { title identifier }  fragment websiteFragment on WebsiteItem { href title }  fragment nativeLinkFragment on NativeItem { href title }  fragment imageFragment on ImageItem { href }  fragment bookTripFragment on BookTripStartMenu { bookTripTypes { website { __typename ...websiteFragment } nativeLink: native { __typename ...nativeLinkFragment } image { __typename ...imageFragment } } }  fragment inspirationFragment on InspirationStartLinks { image { __typename ...imageFragment } nativeLink: native { __typename ...nativeLinkFragment } website { __typename ...websiteFragment } }"

    /**
     * Matches the operation name in the document, "query MainPage".
     */
    const val OPERATION_NAME: String = "MainPage"
  }
}
