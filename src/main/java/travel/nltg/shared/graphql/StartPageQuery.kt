/*
 * Defines a variable-free Apollo GraphQL query that fetches personalized promotions and the start
 * page's no-content localization text. The runtime sends the document or its id.
 * StartPageQuery_ResponseAdapter then parses the JSON into the nested data classes, following the
 * selection tree from rootField. Each Personalized entry always carries the shared
 * promotionsPersonalizedFragment data. Its three nullable on-prefixed fields hold the
 * type-specific fragment data, chosen by the entry's __typename.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.StartPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedAdvancedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedSimpleFragment
import travel.nltg.shared.graphql.fragment.StartPageNoContentFragment
import travel.nltg.shared.graphql.selections.StartPageQuerySelections

class StartPageQuery : Query<StartPageQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so equality and the hash code
   * depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Sends this hash in place of the full document when persisted queries are in use, so it must
   * stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so it reads and writes a whole JSON object as a Data
   * value.
   */
  override fun adapter(): Adapter<Data> = StartPageQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at a field named data of the schema's Query type, mirroring the
   * document's shape for response handling and caching.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data", type = travel.nltg.shared.graphql.type.Query.type
    ).selections(StartPageQuerySelections.__root).build()

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Promotions(
    val personalized: List<Personalized?>,
  ) {
    /**
     * Drops null entries; for example a list [a, null, b] becomes [a, b].
     */
    fun personalizedFilterNotNull(): List<Personalized> = personalized.filterNotNull()
  }

  data class Localizations(
    val __typename: String,
    val startPageNoContentFragment: StartPageNoContentFragment,
  )

  data class OnPromotionsPersonalizedAdvanced(
    val __typename: String,
    val promotionsPersonalizedAdvancedFragment: PromotionsPersonalizedAdvancedFragment,
  )

  data class OnPromotionsPersonalizedSimple(
    val __typename: String,
    val promotionsPersonalizedSimpleFragment: PromotionsPersonalizedSimpleFragment,
  )

  data class OnPromotionsPersonalizedMessageBox(
    val __typename: String,
    val promotionsPersonalizedMessageBoxFragment: PromotionsPersonalizedMessageBoxFragment,
  )

  /**
   * Holds one promotion entry. At most the matching inline-fragment field is set for a given
   * __typename, while the shared fragment is always present.
   */
  data class Personalized(
    val __typename: String,
    val onPromotionsPersonalizedAdvanced: OnPromotionsPersonalizedAdvanced?,
    val onPromotionsPersonalizedSimple: OnPromotionsPersonalizedSimple?,
    val onPromotionsPersonalizedMessageBox: OnPromotionsPersonalizedMessageBox?,
    val promotionsPersonalizedFragment: PromotionsPersonalizedFragment,
  )

  /**
   * Both fields are non-null, so parsing needs both promotions and localizations in the response.
   */
  data class Data(
    val promotions: Promotions,
    val localizations: Localizations,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "b2da5c34d38ddac20022ab9233144b3d1f5c34764a16f20bdf232d10e4e2a93e"

    /**
     * Appends every fragment definition after the query. Each spread name must match a definition
     * exactly, including nested spreads such as the analytics, website, image and tape fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query StartPage { promotions { personalized { __typename ...promotionsPersonalizedFragment ... on PromotionsPersonalizedAdvanced { __typename ...promotionsPersonalizedAdvancedFragment } ... on PromotionsPersonalizedSimple { __typename ...promotionsPersonalizedSimpleFragment } ... on PromotionsPersonalizedMessageBox { __typename ...promotionsPersonalizedMessageBoxFragment } } } localizations { __typename ...startPageNoContentFragment } }  fragment promotionsPersonalizeAnalyticsFragment on AnalyticsItem { name creative positionQueryKey }  fragment websiteFragment on WebsiteItem { href title }  fragment promotionsPersonalizedFragment on PromotionsPersonalized { promotionId analytics { __typename ...promotionsPersonalizeAnalyticsFragment } website { __typename ...websiteFragment } }  fragment imageFragment on ImageItem { href }  fragment promotionsPersonalizedAdvancedTapeFragment on PromotionsPersonalizedAdvancedTape { backgroundColor text textColor }  fragment promotionsPersonalizedAdvancedFragment on PromotionsPersonalizedAdvanced { conceptLogo headers image { __typename ...imageFragment } tape1 { __typename ...promotionsPersonalizedAdvancedTapeFragment } tape2 { __typename ...promotionsPersonalizedAdvancedTapeFragment } tapePosition }  fragment promotionsPersonalizedSimpleFragment on PromotionsPersonalizedSimple { backgroundColor buttonText buttonTextColor headerSmall headerTextColor headers }  fragment promotionsPersonalizedMessageBoxFragment on PromotionsPersonalizedMessageBox { accentColor backgroundColor headers iconGlyph text textColor }  fragment startPageNoContentFragment on Localization { promotionsNoContentHeader promotionsNoContentText }"

    /**
     * Must equal the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "StartPage"
  }
}
