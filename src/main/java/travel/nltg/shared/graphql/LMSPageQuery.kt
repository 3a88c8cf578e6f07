/*
 * Defines the parameterless LMSPage GraphQL query for the Apollo client: id(), document() and
 * name() identify what is sent, adapter() turns the JSON response into the nested Data classes,
 * and rootField() exposes the same selections as a field tree. The response holds three parts:
 * localizations, the start menu, and a list of personalized promotions. Promotion entries may be
 * null, and their message-box data is present only for that concrete type.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.LMSPageQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.LmsFragment
import travel.nltg.shared.graphql.fragment.LmsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.selections.LMSPageQuerySelections

public class LMSPageQuery() : Query<LMSPageQuery.Data> {
  public companion object {
    /**
     * Returned by id(); it identifies the operation separately from the document text.
     */
    public const val OPERATION_ID: String = "06c9d53eab55aaea16c9a5e7330f569da09559079e0e1a4e0db3a7f09a57bf78"

    /**
     * The query text is followed by every fragment it spreads, including nested ones such as
     * websiteFragment and imageFragment, so the server can resolve each spread from this one
     * string.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query LMSPage { localizations { __typename ...lmsLocalizationsFragment } menu { lmsStart { __typename ...lmsFragment } } promotions { personalized { __typename ... on PromotionsPersonalizedMessageBox { __typename ...promotionsPersonalizedMessageBoxFragment } } } }  fragment lmsLocalizationsFragment on Localization { lmsStartAirportsInputHeading lmsStartAirportsInputDefaultText bookTripDeparturesPageSelectedAirportsSingular bookTripDeparturesPageSelectedAirportsPlural lmsStartSearchButton bookTripDeparturesPageChooseAirportsTitle }  fragment websiteFragment on WebsiteItem { href title }  fragment imageFragment on ImageItem { href }  fragment lmsFragment on LMSStartMenu { airports { name code } website { __typename ...websiteFragment } image { __typename ...imageFragment } }  fragment promotionsPersonalizedMessageBoxFragment on PromotionsPersonalizedMessageBox { accentColor backgroundColor headers iconGlyph text textColor }"

    public const val OPERATION_NAME: String = "LMSPage"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * With no variables, all instances describe the same request, so equality and the hash depend
   * only on the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun adapter(): Adapter<Data> = LMSPageQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the "data" root field of the Query type with the selection tree in
   * LMSPageQuerySelections.__root, so the fields here match those in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type
  ).selections(LMSPageQuerySelections.__root).build()

  /**
   * Nothing is written, leaving the writer untouched.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have variables
  }

  public data class Data(
    public val localizations: Localizations,
    public val menu: Menu,
    public val promotions: Promotions,
  ) : Query.Data

  public data class Localizations(
    public val __typename: String,
    public val lmsLocalizationsFragment: LmsLocalizationsFragment,
  )

  public data class Menu(
    public val lmsStart: LmsStart,
  )

  public data class Promotions(
    public val personalized: List<Personalized?>,
  ) {
    /**
     * Drops null entries while keeping order, for example [a, null, b] gives [a, b]; an empty list
     * stays empty.
     */
    public fun personalizedFilterNotNull(): List<Personalized> = personalized.filterNotNull()
  }

  public data class LmsStart(
    public val __typename: String,
    public val lmsFragment: LmsFragment,
  )

  public data class Personalized(
    public val __typename: String,
    public val onPromotionsPersonalizedMessageBox: OnPromotionsPersonalizedMessageBox?,
  )

  public data class OnPromotionsPersonalizedMessageBox(
    public val __typename: String,
    public val promotionsPersonalizedMessageBoxFragment: PromotionsPersonalizedMessageBoxFragment,
  )
}
