/*
 * Defines a GraphQL query, run through Apollo, that fetches the tracking-consent localization
 * texts and takes no variables. Apollo sends the request using id(), document() and name().
 * adapter() parses the reply into Data, whose Localizations wraps the shared fragment. rootField()
 * gives the selection tree for the normalized cache, starting at the Query type.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.TrackingConsentQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.TrackingConsentLocalizationsFragment
import travel.nltg.shared.graphql.selections.TrackingConsentQuerySelections

class TrackingConsentQuery : Query<TrackingConsentQuery.Data> {
  /**
   * With no variables, any two instances describe the same request, so equality depends only on
   * the class and hashCode() uses the class hash to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TrackingConsentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = travel.nltg.shared.graphql.type.Query.type
      ).selections(TrackingConsentQuerySelections.__root).build()

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

  data class Data(
    val localizations: Localizations
  ) : Query.Data

  /**
   * __typename is read next to the fragment so the response adapter knows which concrete type the
   * fragment fields came from.
   */
  data class Localizations(
    val __typename: String,
    val trackingConsentLocalizationsFragment: TrackingConsentLocalizationsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "68ef3989e94e8ed076a597f3577940e00aa7d295f1f3438d232dfeed0357fabe"

    /**
     * The fragment definition is included in the same string, so the server gets a complete
     * document.
     */
    val OPERATION_DOCUMENT: String =
        "query TrackingConsent { localizations { __typename ...trackingConsentLocalizationsFragment } }  fragment trackingConsentLocalizationsFragment on Localization { trackingSettingsHeader trackingSettingsTitle trackingSettingsBody trackingSettingsSwitch }"

    const val OPERATION_NAME: String = "TrackingConsent"
  }
}
