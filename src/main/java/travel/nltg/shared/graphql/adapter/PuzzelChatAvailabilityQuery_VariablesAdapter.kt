/*
 * Writes the visualQueueId variable of a PuzzelChatAvailabilityQuery as JSON for the request. As a
 * variables adapter it never parses input, so fromJson always throws.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.PuzzelChatAvailabilityQuery

object PuzzelChatAvailabilityQuery_VariablesAdapter : Adapter<PuzzelChatAvailabilityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PuzzelChatAvailabilityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PuzzelChatAvailabilityQuery,
  ) {
    writer.name("visualQueueId")
    // The queue id is written as a JSON string under the name set on the line above.
    StringAdapter.toJson(writer, customScalarAdapters, value.visualQueueId)
  }
}
