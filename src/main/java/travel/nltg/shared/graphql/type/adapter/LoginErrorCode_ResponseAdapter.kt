/*
 * Reads LoginErrorCode from a JSON string through LoginErrorCode.safeValueOf. It writes the value
 * back as its rawValue.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.LoginErrorCode

object LoginErrorCode_ResponseAdapter : Adapter<LoginErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginErrorCode {
    // A JSON null here makes !! throw a NullPointerException, so no LoginErrorCode is built.
    val rawValue = reader.nextString()!!
    return LoginErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
