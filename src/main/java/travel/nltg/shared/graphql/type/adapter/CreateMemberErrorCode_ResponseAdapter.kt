/*
 * Maps CreateMemberErrorCode to and from JSON. fromJson takes the next string and resolves it with
 * CreateMemberErrorCode.safeValueOf. toJson writes the value's rawValue as a single JSON value.
 */
package travel.nltg.shared.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import travel.nltg.shared.graphql.type.CreateMemberErrorCode

object CreateMemberErrorCode_ResponseAdapter : Adapter<CreateMemberErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMemberErrorCode {
    // A JSON null makes !! throw a NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return CreateMemberErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMemberErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
