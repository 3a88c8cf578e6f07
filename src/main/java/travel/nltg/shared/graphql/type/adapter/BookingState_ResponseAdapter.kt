/*
 * Converts BookingState to and from its JSON string. Reading passes the next string to
 * BookingState.safeValueOf. Writing puts the value's rawValue back.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.BookingState

object BookingState_ResponseAdapter : Adapter<BookingState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingState {
    // If the JSON value is null, !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return BookingState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingState,
  ) {
    writer.value(value.rawValue)
  }
}
