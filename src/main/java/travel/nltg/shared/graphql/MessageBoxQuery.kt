/*
 * Describes a GraphQL query with no variables that fetches personalized promotions, in the form
 * the Apollo runtime needs to send it and read its reply. The runtime takes the id, document and
 * name from the companion constants, decodes the JSON response through the adapter into Data, and
 * uses rootField to walk the selected fields. The nested data classes follow the query's shape:
 * Data holds Promotions, which holds a list of Personalized entries, each carrying the fragments
 * that matched it.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.MessageBoxQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedFragment
import travel.nltg.shared.graphql.fragment.PromotionsPersonalizedMessageBoxFragment
import travel.nltg.shared.graphql.selections.MessageBoxQuerySelections

class MessageBoxQuery : Query<MessageBoxQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MessageBoxQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      travel.nltg.shared.graphql.type.Query.type).selections(MessageBoxQuerySelections.__root).build()

  /**
   * Left empty because the query text declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
  }

  /**
   * The query holds no state, so any two instances of this class are equal, and hashCode below
   * hashes only the class to keep the same contract.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    /**
     * OPERATION_ID identifies the operation
     */
    const val OPERATION_ID: String =
        "893e582b16ed44828c72d51e049f09cdd9b1b4743e370a231cf42f483c81c5ff"

    /**
     * OPERATION_DOCUMENT contains the GraphQL source code of the operation
     */
    val OPERATION_DOCUMENT: String
      get() = "query MessageBox { promotions { personalized { __typename ...promotionsPersonalizedFragment ...promotionsPersonalizedMessageBoxFragment } } }  fragment promotionsPersonalizeAnalyticsFragment on AnalyticsItem { name creative positionQueryKey }  fragment websiteFragment on WebsiteItem { href title }  fragment promotionsPersonalizedFragment on PromotionsPersonalized { promotionId analytics { __typename ...promotionsPersonalizeAnalyticsFragment } website { __typename ...websiteFragment } }  fragment promotionsPersonalizedMessageBoxFragment on PromotionsPersonalizedMessageBox { accentColor backgroundColor headers iconGlyph text textColor }"

    /**
     * OPERATION_NAME is the name of the operation
     */
    const val OPERATION_NAME: String = "MessageBox"
  }

  data class Data(
    val promotions: Promotions,
  ) : Query.Data

  /**
   * The message-box fragment is nullable because its spread applies only when __typename is
   * PromotionsPersonalizedMessageBox, while the general fragment is non-null.
   */
  data class Personalized(
    val __typename: String,
    val promotionsPersonalizedFragment: PromotionsPersonalizedFragment,
    val promotionsPersonalizedMessageBoxFragment: PromotionsPersonalizedMessageBoxFragment?,
  )

  data class Promotions(
    val personalized: List<Personalized?>,
  ) {
    /**
     * Drops null entries, so a list of [a, null, b] becomes [a, b].
     */
    fun personalizedFilterNotNull(): List<Personalized> = this.personalized.filterNotNull()
  }
}
