/*
 * Serializes an AnalyticsEvent into a GraphQL request's JSON and refuses to parse one. The name
 * key is written unconditionally. Each remaining field is written only when its Optional is
 * Present: Present(null) produces an explicit JSON null, and Absent omits the key. Keys come out
 * in the order of the checks below, and the enclosing object is left to the caller.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import travel.nltg.shared.graphql.type.AnalyticsEvent

public object AnalyticsEvent_InputAdapter : Adapter<AnalyticsEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnalyticsEvent {
    // Throws IllegalStateException on every call, so this adapter works only for writing.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnalyticsEvent
  ) {
    // name is a plain String rather than an Optional, so it is written every time with the
    // non-null StringAdapter.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.bookingNumber is Optional.Present) {
      writer.name("bookingNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bookingNumber as Optional.Present)
    }
    if (value.travelStatus is Optional.Present) {
      writer.name("travelStatus")
      // travelStatus goes through TravelStatus_ResponseAdapter. nullable() lets a Present(null)
      // write null instead of reaching the inner adapter, and present() unwraps the Optional.
      TravelStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.travelStatus as Optional.Present)
    }
    if (value.deviceOs is Optional.Present) {
      writer.name("deviceOs")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceOs as Optional.Present)
    }
    if (value.timeStamp is Optional.Present) {
      writer.name("timeStamp")
      // StringAdapter.nullable() gives the same output as the NullableStringAdapter used for the
      // other string fields.
      StringAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.timeStamp as Optional.Present)
    }
    if (value.offline is Optional.Present) {
      writer.name("offline")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.offline as Optional.Present)
    }
  }
}
