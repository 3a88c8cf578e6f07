/*
 * Converts ResetPasswordErrorCode to and from JSON. The next string from the reader is resolved
 * with ResetPasswordErrorCode.safeValueOf, and writing emits the value's rawValue.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.ResetPasswordErrorCode

object ResetPasswordErrorCode_ResponseAdapter : Adapter<ResetPasswordErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordErrorCode {
    // The !! means a JSON null throws a NullPointerException instead of producing an error code.
    val rawValue = reader.nextString()!!
    return ResetPasswordErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
