/*
 * Serializes a FeedbackItem into GraphQL request JSON; decoding is refused. All four fields are
 * optional nullable strings, handled the same way: Absent omits the key, and Present writes the
 * key and its value, including an explicit null. With only message Present, the output holds just
 * the message key and its string.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import travel.nltg.shared.graphql.type.FeedbackItem

public object FeedbackItem_InputAdapter : Adapter<FeedbackItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeedbackItem {
    // Throws IllegalStateException on every call, so the adapter is usable only for writing.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackItem
  ) {
    // An item whose four fields are all Absent produces no keys, leaving nothing between the
    // enclosing object's braces.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name as Optional.Present)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email as Optional.Present)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.message as Optional.Present)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.source as Optional.Present)
    }
  }
}
