/*
 * Converts LinkBookingErrorCode to and from JSON. The raw string read from the reader goes through
 * LinkBookingErrorCode.safeValueOf. Writing emits the value's rawValue as one JSON value.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.LinkBookingErrorCode

object LinkBookingErrorCode_ResponseAdapter : Adapter<LinkBookingErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkBookingErrorCode {
    // !! throws a NullPointerException when the value is a JSON null.
    val rawValue = reader.nextString()!!
    return LinkBookingErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkBookingErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
