/*
 * Describes one GraphQL query for the Apollo runtime. The instance carries only the visualQueueId
 * variable, which serializeVariables passes to the variables adapter when a request is built.
 * adapter() and rootField() tell the runtime how to select and parse the response into Data. id(),
 * document() and name() read companion constants, so instances differ only in the variable.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.PuzzelChatAvailabilityQuery_ResponseAdapter
import travel.nltg.shared.graphql.adapter.PuzzelChatAvailabilityQuery_VariablesAdapter
import travel.nltg.shared.graphql.selections.PuzzelChatAvailabilityQuerySelections

/**
 *  Checks if Puzzel chat is available for a visual queue
 */
data class PuzzelChatAvailabilityQuery(
  val visualQueueId: String,
) : Query<PuzzelChatAvailabilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PuzzelChatAvailabilityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PuzzelChatAvailabilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type
  ).selections(PuzzelChatAvailabilityQuerySelections.__root).build()

  /**
   * A null puzzelChatAvailability is a different case from an object whose available is false;
   * header and body may also be null even when one is returned.
   */
  data class Data(
    val puzzelChatAvailability: PuzzelChatAvailability?,
  ) : Query.Data

  data class PuzzelChatAvailability(
    val available: Boolean,
    val header: String?,
    val body: String?,
  )

  companion object {
    const val OPERATION_ID: String = "210ce7a6dc90780171de7d7328ce14f96f0ca767fa28f84f2d6c518fdaa13305"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each access; the ${'$'}
     * escapes keep the dollar sign of $visualQueueId literal inside the Kotlin raw string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query PuzzelChatAvailability(${'$'}visualQueueId: String!) { puzzelChatAvailability(visualQueueId: ${'$'}visualQueueId) { available header body } }"""

    const val OPERATION_NAME: String = "PuzzelChatAvailability"
  }
}
