/*
 * Describes a GraphQL query with no variables that fetches the message inbox's localized texts, in
 * the form the Apollo runtime needs to send it and decode the reply. The runtime reads the id,
 * document and name from the companion constants, parses the JSON through the response adapter
 * into Data, and walks the fields given by rootField. Data wraps a single Localizations object
 * whose text fields arrive through one fragment.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.MessageInboxQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment
import travel.nltg.shared.graphql.selections.MessageInboxQuerySelections

class MessageInboxQuery : Query<MessageInboxQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MessageInboxQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      travel.nltg.shared.graphql.type.Query.type).selections(MessageInboxQuerySelections.__root).build()

  /**
   * Empty, as the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
  }

  /**
   * Instances carry no state, so equality and the hash depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    /**
     * OPERATION_ID identifies the operation
     */
    const val OPERATION_ID: String =
        "484b44e1794e74c30121277e92e7b1db36447496b5b9af4a0c16792b35214ab9"

    /**
     * OPERATION_DOCUMENT contains the GraphQL source code of the operation
     */
    val OPERATION_DOCUMENT: String
      get() = "query MessageInbox { localizations { __typename ...messageInboxLocalizationsFragment } }  fragment messageInboxLocalizationsFragment on Localization { messageInboxTitle messageInboxLogIn messageInboxCleared messageInboxLoggedOut messageInboxEmptyLoggedIn messageInboxEmptyPreLogin messageInboxErrorTitle messageInboxErrorDescription }"

    /**
     * OPERATION_NAME is the name of the operation
     */
    const val OPERATION_NAME: String = "MessageInbox"
  }

  data class Data(
    val localizations: Localizations,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the query text selects it explicitly on
   * localizations.
   */
  data class Localizations(
    val __typename: String,
    val messageInboxLocalizationsFragment: MessageInboxLocalizationsFragment,
  )
}
