/*
 * Reads TravelStatus from a JSON string through TravelStatus.safeValueOf. It writes the value back
 * as its rawValue, the same form it was read from.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.TravelStatus

object TravelStatus_ResponseAdapter : Adapter<TravelStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelStatus {
    // A JSON null value throws a NullPointerException at this !!.
    val rawValue = reader.nextString()!!
    return TravelStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravelStatus,
  ) {
    writer.value(value.rawValue)
  }
}
