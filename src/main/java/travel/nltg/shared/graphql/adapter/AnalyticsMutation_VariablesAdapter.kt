/*
 * Writes the variables of an AnalyticsMutation as JSON fields for the request. It supports writing
 * only, so fromJson always throws IllegalStateException.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.AnalyticsMutation
import travel.nltg.shared.graphql.type.adapter.AnalyticsEvent_InputAdapter

object AnalyticsMutation_VariablesAdapter : Adapter<AnalyticsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsMutation,
  ) {
    writer.name("events")
    // Writes events as a JSON array in which each element is either a nested JSON object from
    // AnalyticsEvent_InputAdapter or null. The list itself is not wrapped in nullable, so the
    // array is always written.
    AnalyticsEvent_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.events)
  }
}
