/*
 * Converts MyAccountUpdateErrorCode to and from its JSON string. fromJson hands the next string to
 * MyAccountUpdateErrorCode.safeValueOf. toJson writes rawValue as one JSON value.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.MyAccountUpdateErrorCode

object MyAccountUpdateErrorCode_ResponseAdapter : Adapter<MyAccountUpdateErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAccountUpdateErrorCode {
    // A JSON null fails here, because !! throws a NullPointerException before any mapping.
    val rawValue = reader.nextString()!!
    return MyAccountUpdateErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyAccountUpdateErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
