/*
 * Sends a batch of analytics events through the Analytics GraphQL mutation and reads back a
 * success flag. Instances are data classes, so two mutations are equal when their events lists are
 * equal. serializeVariables hands this object to a generated variables adapter to write $events.
 * adapter() parses the reply into Data, where both analytics and success may be null.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.AnalyticsMutation_ResponseAdapter
import travel.nltg.shared.graphql.adapter.AnalyticsMutation_VariablesAdapter
import travel.nltg.shared.graphql.selections.AnalyticsMutationSelections
import travel.nltg.shared.graphql.type.AnalyticsEvent

/**
 * The element type is nullable to match [AnalyticsEvent]! in the document, where the list itself
 * is required but its entries may be null.
 */
public data class AnalyticsMutation(
  public val events: List<AnalyticsEvent?>,
) : Mutation<AnalyticsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AnalyticsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AnalyticsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = travel.nltg.shared.graphql.type.Mutation.type
  )
  .selections(AnalyticsMutationSelections.__root)
  .build()

  /**
   * Returns a new list without the null entries and leaves events unchanged. For example, [a,
   * null, b] gives [a, b], and a list holding only nulls gives an empty list.
   */
  public fun eventsFilterNotNull(): List<AnalyticsEvent> = events.filterNotNull()

  public data class Data(
    public val analytics: Analytics?,
  ) : Mutation.Data

  public data class Analytics(
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1d4cfa9409a4c32c56d0a6f20888c4cce6cfca8886957e0f26ab0aa6cb7d65be"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation Analytics($events: [AnalyticsEvent]!) {
     *   analytics(events: $events) {
     *     success
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "mutation Analytics(${'$'}events: [AnalyticsEvent]!) { analytics(events: ${'$'}events) { success } }"

    /**
     * Must equal the name used after "mutation" in OPERATION_DOCUMENT, since name() returns this
     * value.
     */
    public const val OPERATION_NAME: String = "Analytics"
  }
}
